// Stand-in for the document store's parse source.
package b.c.d.l.g0;

public enum l0 {
    Set,
    MergeSet
}
