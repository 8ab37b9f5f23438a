// Stand-in for the showcase-view library, which no registry serves here: where the message
// stands across the screen; center is centred on it.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum Gravity {
    center
}
