/*
 * Holds final references to a section container, its recycler view and title and subtitle texts,
 * set once by a concrete subclass constructor; no bindable variables are declared, so the fields
 * serve direct view access only.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SectionListBinding extends ViewDataBinding {
    public final android.widget.LinearLayout sectionLayout;
    public final androidx.recyclerview.widget.RecyclerView sectionList;
    public final android.widget.TextView sectionTitle;
    public final android.widget.TextView sectionSubtitle;

    protected SectionListBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout SectionLayout
            , androidx.recyclerview.widget.RecyclerView SectionList
            , android.widget.TextView SectionTitle
            , android.widget.TextView SectionSubtitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.sectionLayout = SectionLayout;
        this.sectionList = SectionList;
        this.sectionTitle = SectionTitle;
        this.sectionSubtitle = SectionSubtitle;
    }
}
