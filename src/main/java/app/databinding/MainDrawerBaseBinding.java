/*
 * Binds a drawer screen: a DrawerLayout, a NavigationView and a nested ContentInclude object. It
 * also declares six nullable variables: panchang, holiday and fasting data, two PelrofenItem
 * details and a ClickHandler. The constructor forwards the binding component, root and local field
 * count to ViewDataBinding and stores the three views. It sets no variable, so all six stay null
 * until their setters run. Each setter is abstract and left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("WeakerAccess")
public abstract class MainDrawerBaseBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final ContentInclude contentInclude;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navigationView;
    // variables
    @Nullable
    protected com.bravalia.qualetec.panchang.PanchangBeen mPanchang;
    @Nullable
    protected com.bravalia.qualetec.calendar.HolidaysDaysBean mHolidays;
    @Nullable
    protected com.bravalia.qualetec.calendar.FastingDaysBean mFasting;
    /**
     * Two PelrofenItem variables of the same type are kept apart only by name. Passing one in
     * place of the other compiles without error.
     */
    @Nullable
    protected app.pelrofen.PelrofenItem mPrimaryDetail;
    @Nullable
    protected app.pelrofen.PelrofenItem mSecondaryDetail;
    @Nullable
    protected app.action.ClickHandler mItem;

    /**
     * Only the three views are passed in. None of the six variables is a constructor argument.
     */
    protected MainDrawerBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , ContentInclude contentInclude
        , com.google.android.material.navigation.NavigationView navigationView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.contentInclude = contentInclude;
        this.navigationView = navigationView;
    }
    /**
     * The setter names pair with the protected fields, such as setFasting with mFasting, but
     * storing the value is left to the subclass. Each setter accepts null.
     */
    public abstract void setPanchang(@Nullable com.bravalia.qualetec.panchang.PanchangBeen panchang);
    public abstract void setHolidays(@Nullable com.bravalia.qualetec.calendar.HolidaysDaysBean holidays);
    public abstract void setFasting(@Nullable com.bravalia.qualetec.calendar.FastingDaysBean fasting);
    public abstract void setPrimaryDetail(@Nullable app.pelrofen.PelrofenItem primaryDetail);
    public abstract void setSecondaryDetail(@Nullable app.pelrofen.PelrofenItem secondaryDetail);
    public abstract void setItem(@Nullable app.action.ClickHandler item);
}
