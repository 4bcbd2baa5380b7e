/*
 * Stand-in for Luban's (top.zibin.luban, not served by any registry) filter: a path for which
 * apply() returns false is passed back uncompressed.
 */
package top.zibin.luban;

public interface CompressionPredicate {

    boolean apply(String path);
}
