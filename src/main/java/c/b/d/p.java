package c.b.d;

public abstract class p {
    /**
     * Single shared instance of the nested subclass.
     */
    public static final b_2 a = new b_2();

    public static final class b_2 extends p {
    }
}
