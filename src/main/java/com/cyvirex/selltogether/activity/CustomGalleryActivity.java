package com.cyvirex.selltogether.activity;

import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.ItemAction;
import com.yanzhenjie.album.app.gallery.GalleryActivity;

import java.util.List;

/**
 * Album's full-screen gallery (started with its KEY_INPUT_* extras) with two hooks of its own:
 * tapping a picture reports its position to sPositionClick and closes the gallery, and a long
 * press hands the picture's path to sLongClick. Both hooks are cleared when the gallery closes.
 */
public class CustomGalleryActivity extends GalleryActivity {

    public static ItemAction<Integer> sPositionClick;
    public static ItemAction<String> sLongClick;

    @Override
    public void clickItem(int position) {
        if (sPositionClick != null) {
            sPositionClick.onAction(this, position);
        }
        finish();
    }

    @Override
    public void longClickItem(int position) {
        List<String> paths = getIntent().getStringArrayListExtra(Album.KEY_INPUT_CHECKED_LIST);
        if (sLongClick != null && paths != null && position >= 0 && position < paths.size()) {
            sLongClick.onAction(this, paths.get(position));
        }
    }

    @Override
    public void finish() {
        sPositionClick = null;
        sLongClick = null;
        super.finish();
    }
}
