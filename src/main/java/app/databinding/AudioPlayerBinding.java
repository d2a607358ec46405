/*
 * Holds direct references to the views of an audio player screen (transport buttons, seek bar,
 * loading bar, and time and title text). It also declares setters for a playback host and a click
 * handler, which a subclass must implement. The constructor hands the binding component, root view
 * and local field count to the data-binding base class, then stores each view in a final field
 * that is set once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import playback.MusicPlayerHost;

public abstract class AudioPlayerBinding extends ViewDataBinding {
    public final LinearLayout controlsLayout;
    public final ImageButton playButton;
    public final ImageButton nextButton;
    public final ImageButton prevButton;
    public final ImageButton repeatButton;
    public final AppCompatSeekBar seekBar;
    public final ImageButton shuffleButton;
    /**
     * Reaches this field only through a subclass's setPlayback implementation. This class never
     * reads it.
     */
    protected MusicPlayerHost playback;
    public final ProgressBar loadingBar;
    protected app.action.ClickHandler viewModel;
    public final TextView currentTimeText;
    public final TextView totalTimeText;
    public final TextView titleText;
    /**
     * Callers must pass the views in this parameter order, which differs from the order the fields
     * are declared in.
     */
    protected AudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout controlsLayout, ImageButton playButton, ImageButton nextButton, ImageButton prevButton, ImageButton repeatButton, AppCompatSeekBar seekBar, ImageButton shuffleButton, ProgressBar loadingBar, TextView currentTimeText, TextView totalTimeText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlsLayout = controlsLayout;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.repeatButton = repeatButton;
        this.seekBar = seekBar;
        this.shuffleButton = shuffleButton;
        this.loadingBar = loadingBar;
        this.currentTimeText = currentTimeText;
        this.totalTimeText = totalTimeText;
        this.titleText = titleText;
    }

    /**
     * Abstract, so storing the host and any resulting view updates are up to the subclass.
     */
    public abstract void setPlayback(MusicPlayerHost playback);

    public abstract void setViewModel(app.action.ClickHandler viewModel);

}
