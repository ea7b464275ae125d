// Stand-in for the RPC library's context: only its keys.
package c.a;

public class q {
    /** A key with the given name. */
    public static <T> e_2<T> a(String name) {
        return new e_2<>(name);
    }

    /** Key. */
    public static class e_2<T> {
        private final String name;

        e_2(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
