// Stand-in for the showcase-view library, which no registry serves here: how a guide is
// dismissed; anywhere is a tap anywhere on it.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    anywhere
}
