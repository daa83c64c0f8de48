/*
 * Stand-in for PickerView (com.bigkoo.pickerview), which no registry here serves: the panel a
 * picker shows at the bottom of its decor view (the one given to the builder, else the activity's
 * content view; with isDialog, a dialog window of its own, above the windows already shown) over a
 * dimmed backdrop: a bar with cancel, title and submit, and a row of wheels.
 * Cancel dismisses; submit reports the choice, then dismisses; a tap on the backdrop dismisses
 * when setOutSideCancelable is true.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final Context context;
    protected final LinearLayout wheelRow;
    private final FrameLayout root;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;
        int padding = dp(12);

        TextView cancel = barText(options.cancelText != null ? options.cancelText
                : context.getString(android.R.string.cancel), options.cancelColor, 16);
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = barText(options.submitText != null ? options.submitText
                : context.getString(android.R.string.ok), options.submitColor, 16);
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });
        TextView title = barText(options.titleText, options.titleColor, options.titleSize);
        title.setGravity(Gravity.CENTER);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(padding, 0, padding, 0);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);

        wheelRow = new LinearLayout(context);
        wheelRow.setPadding(padding, 0, padding, padding);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        panel.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        panel.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        root = new FrameLayout(context);
        root.setBackgroundColor(0x80000000);
        root.setClickable(true);
        root.setOnClickListener(v -> {
            if (options.outSideCancelable) {
                dismiss();
            }
        });
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Reports the current choice to the builder's listener; clickView is the submit button. */
    protected abstract void onSubmit(View clickView);

    /** A wheel set up from the builder's options, added to the row with an equal share of its width. */
    protected WheelView addWheel() {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(options.cyclic);
        wheel.setItemsVisibleCount(options.itemsVisibleCount);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheel.setDividerType(options.dividerType);
        wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Shown over the decor view, or with isDialog in a dialog window filled by the backdrop. */
    public void show() {
        if (root.getParent() != null) {
            return;
        }
        if (options.dialog) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setOnDismissListener(d -> dismiss());
            dialog.show();
            return;
        }
        ViewGroup parent = options.decorView != null ? options.decorView : contentView();
        parent.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.bringToFront();
    }

    public void dismiss() {
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        if (dialog != null) {
            Dialog shown = dialog;
            dialog = null;
            shown.dismiss();
        }
    }

    private ViewGroup contentView() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return ((Activity) c).findViewById(android.R.id.content);
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        throw new IllegalStateException("A picker needs an Activity context or a decor view");
    }

    private TextView barText(String text, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setPadding(dp(8), dp(12), dp(8), dp(12));
        return view;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
