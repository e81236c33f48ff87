/*
 * Carries the preview geometry across screens and through saved state as a Parcelable. A Parcel
 * stores values without names, so writeToParcel and the Parcel constructor must handle the same
 * seven values in the same order; adding a field means adding it to both at the same position.
 * CREATOR is the hook Android calls to rebuild instances and arrays.
 */
package app.camera;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The preview's layout when a photo is taken, handed from the camera screen to the editor.
 */
public class ImageInfo implements Parcelable {

    public boolean portrait;
    public int displayOrientation;
    public int screenRotation;
    public int sideMargin;
    public int topMargin;
    public int previewWidth;
    public int previewHeight;

    public ImageInfo() {
    }

    public ImageInfo(Parcel in) {
        // portrait is sent as an int, 1 for true and 0 for false, and only 1 reads back as true.
        portrait = in.readInt() == 1;
        displayOrientation = in.readInt();
        screenRotation = in.readInt();
        sideMargin = in.readInt();
        topMargin = in.readInt();
        previewWidth = in.readInt();
        previewHeight = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(portrait ? 1 : 0);
        out.writeInt(displayOrientation);
        out.writeInt(screenRotation);
        out.writeInt(sideMargin);
        out.writeInt(topMargin);
        out.writeInt(previewWidth);
        out.writeInt(previewHeight);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel in) {
            return new ImageInfo(in);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };
}
