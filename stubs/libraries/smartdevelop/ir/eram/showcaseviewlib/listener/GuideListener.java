// Stand-in for the showcase-view library, which no registry serves here: told when a guide is
// dismissed, with its target view.
package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

public interface GuideListener {
    void onDismiss(View view);
}
