package app;

import b.b.k.l;

/**
 * The gallery screen's base, an activity like the other screens.
 */
public class BaseCameraActivity extends l {
}
