package c.b.d.t;

public abstract class a_2 {
    /**
     * Single shared instance of the nested subclass.
     */
    public static final b_2 a = new b_2();

    public static final class b_2 extends a_2 {
    }
}
