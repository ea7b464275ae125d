package c.b.d.t;

public abstract class b_2 {
    /**
     * Shared instance whose runtime type is the nested b_3.
     */
    public static final b_2 a = new b_3();

    public static final class b_3 extends b_2 {
    }
}
