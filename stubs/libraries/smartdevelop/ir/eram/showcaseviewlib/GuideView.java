// Stand-in for the showcase-view library, which no registry serves here: an overlay over the
// whole activity that dims it, frames the target view and shows the message beside it (below
// a target in the upper half of the screen, above one in the lower half). Views added to it
// stand on the overlay too; dismiss() removes it and tells the listener.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class GuideView extends FrameLayout {
    private final View target;
    private final TextView message;
    private final GuideListener listener;
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] location = new int[2];

    private GuideView(Context context, Builder builder) {
        super(context);
        target = builder.target;
        listener = builder.listener;
        setBackgroundColor(0xB3000000);
        setWillNotDraw(false);
        frame.setStyle(Paint.Style.STROKE);
        frame.setColor(Color.WHITE);
        frame.setStrokeWidth(dp(2));

        message = new TextView(context);
        message.setText(builder.text);
        message.setTextColor(Color.BLACK);
        message.setBackgroundColor(Color.WHITE);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize);
        int padding = (int) dp(12);
        message.setPadding(padding, padding, padding, padding);
        message.setGravity(builder.gravity == Gravity.center ? android.view.Gravity.CENTER : android.view.Gravity.START);
        addView(message, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER_HORIZONTAL));

        if (builder.dismissType == DismissType.anywhere) {
            setOnClickListener(v -> dismiss());
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * The overlay appears at once, whereas the library fades it in with an animation.
     */
    public void show() {
        Activity activity = activity(getContext());
        if (activity == null || getParent() != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        if (listener != null) {
            listener.onDismiss(target);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (target == null) {
            return;
        }
        getLocationInWindow(location);
        int offset = location[1];
        target.getLocationInWindow(location);
        int targetTop = location[1] - offset;
        int targetBottom = targetTop + target.getHeight();
        int margin = (int) dp(16);
        int y = targetBottom + target.getHeight() / 2 < getHeight() - targetBottom
                ? targetBottom + margin
                : targetTop - margin - message.getHeight();
        message.setY(Math.max(0, y));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (target == null) {
            return;
        }
        getLocationInWindow(location);
        int x = location[0];
        int y = location[1];
        target.getLocationInWindow(location);
        // Only a white outline is drawn, so the target stays under the dim background, whereas the
        // library clears the target's area so it shows undimmed and draws an indicator line from
        // it to the message.
        canvas.drawRect(location[0] - x, location[1] - y, location[0] - x + target.getWidth(),
                location[1] - y + target.getHeight(), frame);
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The library's builder also takes a title, shown above the content text; here only the
     * content text is shown.
     */
    public static class Builder {
        private final Context context;
        private View target;
        private String text;
        private float textSize = 14;
        private Gravity gravity = Gravity.center;
        private DismissType dismissType;
        private GuideListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetView(View view) {
            target = view;
            return this;
        }

        public Builder setContentText(String text) {
            this.text = text;
            return this;
        }

        public Builder setContentTextSize(int size) {
            textSize = size;
            return this;
        }

        public Builder setGravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public Builder setGuideListener(GuideListener listener) {
            this.listener = listener;
            return this;
        }

        public GuideView build() {
            return new GuideView(context, this);
        }
    }
}
