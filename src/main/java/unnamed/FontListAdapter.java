/*
 * Feeds a list with one centred TextView per font file name. Each row shows the name without its
 * extension, set in the typeface loaded from the "font/" assets folder under that name. A recycled
 * TextView is reused and only has its text and typeface replaced.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * List of the fonts under assets/font, each row showing the font's name in that font.
 */
public class FontListAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> fontFileNames;

    public FontListAdapter(Context context, List<String> fontFileNames) {
        this.context = context;
        this.fontFileNames = fontFileNames;
    }

    @Override
    public int getCount() {
        return fontFileNames.size();
    }

    @Override
    public Object getItem(int position) {
        return fontFileNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            // 10 dp in pixels; at density 2.0 this is 20 px on every side. Only rows made here get
            // this setup.
            int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            textView.setPadding(padding, padding, padding, padding);
        }
        String fileName = fontFileNames.get(position);
        // Because of dot > 0, a name that starts with its only dot, such as ".ttf", stays whole.
        // "Serif.ttf" shows as "Serif", and a name with no dot shows unchanged.
        int dot = fileName.lastIndexOf('.');
        textView.setText(dot > 0 ? fileName.substring(0, dot) : fileName);
        // The typeface is loaded again on every bind, reused rows included. A name with no
        // matching file under assets/font makes createFromAsset throw.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/" + fileName));
        return textView;
    }
}
