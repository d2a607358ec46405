/*
 * Binds three NoScrollListView lists and a PapaSamyam variable. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and stores the lists.
 * mPapaSamyam stays null until a concrete subclass's setPapaSamyam assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("WeakerAccess")
public abstract class NoScrollListBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.bravalia.qualetec.dorrotec.ui.adapter.NoScrollListView firstList;
    @NonNull
    public final com.bravalia.qualetec.dorrotec.ui.adapter.NoScrollListView secondList;
    @NonNull
    public final com.bravalia.qualetec.dorrotec.ui.adapter.NoScrollListView thirdList;
    // variables
    @Nullable
    protected com.bravalia.qualetec.dorrotec.data.network.models.response.PapaSamyam mPapaSamyam;

    /**
     * The three list arguments have one type, so argument order alone decides which becomes
     * firstList, secondList and thirdList.
     */
    protected NoScrollListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.bravalia.qualetec.dorrotec.ui.adapter.NoScrollListView firstList
        , com.bravalia.qualetec.dorrotec.ui.adapter.NoScrollListView secondList
        , com.bravalia.qualetec.dorrotec.ui.adapter.NoScrollListView thirdList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }
    /**
     * Declared nullable, so null may be passed.
     */
    public abstract void setPapaSamyam(@Nullable com.bravalia.qualetec.dorrotec.data.network.models.response.PapaSamyam papaSamyam);
}
