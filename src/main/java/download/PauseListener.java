/*
 * No-argument callback, invoked through onPause, carrying no state.
 */
package download;

public interface PauseListener {
    void onPause();
}
