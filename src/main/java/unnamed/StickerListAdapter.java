/*
 * Feeds a grid with one ImageView per bitmap, in list order, using the position as item id. A
 * recycled ImageView only receives the new bitmap. Size, scaling and padding are set once, when a
 * view is first made.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Grid of sticker pictures, one square-ish ImageView per bitmap.
 */
public class StickerListAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<Bitmap> bitmaps;

    public StickerListAdapter(Context context, ArrayList<Bitmap> bitmaps) {
        this.context = context;
        this.bitmaps = bitmaps;
    }

    @Override
    public int getCount() {
        return bitmaps.size();
    }

    @Override
    public Object getItem(int position) {
        return bitmaps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            float density = context.getResources().getDisplayMetrics().density;
            int padding = (int) (6 * density);
            imageView = new ImageView(context);
            // AbsListView parameters suit a list or grid parent. The cell takes the full width and
            // a fixed 80 dp height: at density 2.0 that is 160 px, with 12 px of padding on each
            // side.
            imageView.setLayoutParams(new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) (80 * density)));
            // FIT_CENTER scales each bitmap to fit the padded area and keeps its aspect ratio, so
            // wide and tall stickers both show whole.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setPadding(padding, padding, padding, padding);
        }
        imageView.setImageBitmap(bitmaps.get(position));
        return imageView;
    }
}
