/*
 * Backs a grid with three parallel lists indexed by position. The names list gives the row count
 * and each row's label, the icons list gives the URL whose image is downloaded on a pool thread,
 * and the links list is what getItem returns. Each getView tags the icon view with its URL and
 * posts the decoded bitmap back to that view. The bitmap is applied only while the tag still
 * matches.
 */
package adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnoto.freetotokvideoguide.R;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * One grid item per app: its name, and its icon fetched from its URL off the main thread. An icon
 * that can't be fetched keeps the placeholder.
 */
public final class AppListAdapter extends BaseAdapter {
    public final Context context;
    public final List<String> links;
    public final List<String> icons;
    public final List<String> names;

    public AppListAdapter(Context context, List<String> links, List<String> icons, List<String> names) {
        this.context = context;
        this.links = links;
        this.icons = icons;
        this.names = names;
    }

    @Override
    public int getCount() {
        // The row count comes from names alone, so icons and links must hold at least as many
        // entries, or getView and getItem throw.
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return links.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_app, parent, false);
        ((TextView) view.findViewById(R.id.app_name)).setText(names.get(position));
        ImageView icon = view.findViewById(R.id.app_icon);
        String url = icons.get(position);
        // A recycled item shows the placeholder until its own icon arrives.
        icon.setTag(url);
        icon.setImageResource(R.drawable.app_placeholder);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                icon.post(() -> {
                    // The tag check drops a bitmap whose view has since been rebound to another
                    // position's URL, for example after scrolling. A stream that does not decode
                    // gives null and is ignored, so the placeholder stays.
                    if (bitmap != null && url.equals(icon.getTag())) {
                        icon.setImageBitmap(bitmap);
                    }
                });
            } catch (Exception e) {
                Log.w("AppListAdapter", "Icon fetch failed: " + url, e);
            }
        });
        return view;
    }
}
