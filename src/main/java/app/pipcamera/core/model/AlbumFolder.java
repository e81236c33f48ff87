/*
 * A serializable sticker-folder record; imagePaths starts as an empty list, never null, so callers
 * can add to it straight away.
 */
package app.pipcamera.core.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A sticker folder: its name, its path ("0" for an asset folder) and its stickers' addresses.
 */
public class AlbumFolder implements Serializable {

    public String name;
    public String path;
    public ArrayList<String> imagePaths = new ArrayList<>();
}
