/*
 * Builds a dialog in code that the user cannot cancel. A vertical layout holds a bold title above
 * a row with an optional progress spinner and the content text. The Builder collects the values,
 * and build() passes the Builder to the private constructor, which reads its fields once. Later
 * Builder calls therefore leave an already built dialog unchanged.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A dialog that shows a title, a line of text and a progress spinner while work runs. It is made
 * through its Builder and cannot be cancelled by the user.
 */
public class LoadingDialog extends Dialog {

    private LoadingDialog(Builder builder) {
        super(builder.context);
        // The title bar must be dropped before setContentView, because the window rejects feature
        // requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp in pixels, used around the whole layout and to the left of the content text; at
        // density 3.0 this is 48 px.
        int pad = (int) (16 * builder.context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(builder.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(builder.context);
        title.setText(builder.title);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        layout.addView(title);
        LinearLayout row = new LinearLayout(builder.context);
        // Unless progress(...) was called, showProgress stays false and the row holds only the
        // text.
        if (builder.showProgress) {
            ProgressBar progressBar = new ProgressBar(builder.context);
            progressBar.setIndeterminate(builder.indeterminate);
            progressBar.setMax(builder.max);
            row.addView(progressBar);
        }
        TextView content = new TextView(builder.context);
        content.setText(builder.content);
        content.setPadding(pad, 0, 0, 0);
        row.addView(content);
        layout.addView(row);
        setContentView(layout);
        // Back presses and touches outside leave the dialog open, so the code that shows it must
        // also dismiss it.
        setCancelable(false);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String content;
        private boolean showProgress;
        private boolean indeterminate;
        private int max;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        /**
         * Any call switches the spinner on; indeterminate and max go to the ProgressBar unchanged.
         */
        public Builder progress(boolean indeterminate, int max) {
            this.showProgress = true;
            this.indeterminate = indeterminate;
            this.max = max;
            return this;
        }

        public LoadingDialog build() {
            return new LoadingDialog(this);
        }
    }
}
