package app.databinding;

import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * The sidebar's single-view rows as NameBinder, EnabledBinder and CheckedBinder read them: title
 * (the orientation label), actionButton (pair remote) and checkBox (debug mode). The binding of
 * layout/layout_sidebar.xml (app.binding.SidebarBinding) is one.
 */
public abstract class SettingsItemBinding {
    public final TextView title;
    public final MaterialButton actionButton;
    public final CheckBox checkBox;

    protected SettingsItemBinding(TextView title, MaterialButton actionButton, CheckBox checkBox) {
        this.title = title;
        this.actionButton = actionButton;
        this.checkBox = checkBox;
    }
}
