/*
 * Supplies one full-page image for each entry in imagePaths. Each page is inflated from
 * item_pager, its path string is parsed as a URI and set on the image view, and the view is added
 * to the container and returned as the page object. Removal takes that same object back out of the
 * container.
 */
package app.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvador.pipcamera.R;

import java.util.ArrayList;

public class ImagePagerAdapter extends b.w.a.a_2 {

    public Context context;
    public LayoutInflater inflater;
    public ArrayList<String> imagePaths;


    public ImagePagerAdapter(Context context, ArrayList<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;

    }

    @Override
    public int a() {
        return this.imagePaths.size();
    }

    @Override
    public boolean a(View view, Object object) {
        // The page object is the inflated view itself, so a view belongs to a page only when it is
        // that object. This cast, and the cast in removal, require item_pager's root view to be a
        // LinearLayout.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object a(ViewGroup container, int position) {
        // Declare Variables
        ImageView imageView;

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.item_pager, container,
                false);

        // Locate the ImageView in item_pager
        imageView = itemView.findViewById(R.id.imgDisplay);
        // Capture position and set to the ImageView

        Uri imageUri = Uri.parse(this.imagePaths.get(position));
        // Each entry is parsed as URI text rather than wrapped as a file path.
        imageView.setImageURI(imageUri);
        // Add item_pager to ViewPager
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        // Remove item_pager from ViewPager
        container.removeView((LinearLayout) object);

    }
}
