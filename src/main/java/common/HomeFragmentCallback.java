package common;

/**
 * Marks a fragment that is hosted as a page of the home screen.
 */
public interface HomeFragmentCallback {
}
