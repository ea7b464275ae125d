// Stand-in for the ads SDK's ad request.
package b.c.b.a.a;

public class d_2 {
    /** The request's inner form. */
    public final Form a = new Form();

    /** The request's inner form, handed to the rewarded ad's load. */
    public static class Form {
    }

    /** Builder. */
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
