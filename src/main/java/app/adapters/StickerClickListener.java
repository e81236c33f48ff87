/*
 * On a tap, passes the sticker path at the stored position to a request obtained from the edit
 * activity. The anonymous target's callback casts the delivered object to Bitmap and hands it to
 * the activity's addSticker.
 */
package app.adapters;

import android.graphics.Bitmap;
import android.view.View;

import c.b.a.p.n.k;

public class StickerClickListener implements View.OnClickListener {

    public final StickerAdapter adapter;
    public final int position;

    public StickerClickListener(StickerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        c.b.a.j requestBuilder = c.b.a.b_2.a(adapter.activity).b();
        requestBuilder.a(adapter.stickerPaths.get(position));
        ((c.b.a.j) ((c.b.a.j) requestBuilder.a(k.b)).a(true)).a(new c.b.a.t.j.g() {
            @Override
            public void a(Object o, c.b.a.t.k.b_2 transition) {
                Bitmap bmp = (Bitmap) o;
                adapter.activity.addSticker(bmp);
            }
        });
    }
}
