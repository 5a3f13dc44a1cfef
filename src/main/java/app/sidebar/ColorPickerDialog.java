/*
 * Builds a Material alert dialog whose content is a RecyclerView of color swatches, laid out in
 * wrapping flex rows and starting from a given selected color. The constructor only prepares
 * dialogBuilder. The caller must create and show the dialog from it and then assign the result to
 * dialog. When a swatch is picked, the inner listener first passes the color to onColorSelected
 * and then dismisses the stored dialog. If dialog was never assigned, it throws Kotlin's
 * uninitialized-property exception after the callback has already run.
 */
package app.sidebar;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.FlexWrap;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.home.DialogButtonListener;
import app.home.DialogCancelListener;
import in.wybor.digitalsignagemepl.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ColorPickerDialog {

    public final MaterialAlertDialogBuilder dialogBuilder;
    public final Function1<Integer, Unit> onColorSelected;
    /**
     * Not called anywhere in this class; it is kept for the cancel handling that receives this
     * instance.
     */
    public final Function0<Unit> onDismissRequest;
    // Set by the caller once the dialog has been created and shown
    public AlertDialog dialog;

    public ColorPickerDialog(
            Context context,
            int selectedColor,
            int titleId,
            Function1<? super Integer, Unit> onColorSelected,
            Function0<Unit> onDismissRequest
    ) {
        // Unchecked cast narrows the wildcard type so the field can be invoked with an Integer; no
        // check happens at runtime.
        this.onColorSelected = (Function1<Integer, Unit>) onColorSelected;
        this.onDismissRequest = onDismissRequest;
        RecyclerView colorPickerView = new RecyclerView(context, null);
        // The adapter reports picks to this inner listener rather than straight to the caller's
        // callback, so the dialog can also close itself.
        Function1<Integer, Unit> onColorSelect = new ColorSelectListener();
        ColorAdapter adapter = new ColorAdapter(selectedColor, onColorSelect);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        // WRAP lets swatches flow onto new lines to fit the dialog width instead of staying in one
        // row.
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        colorPickerView.setAdapter(adapter);
        colorPickerView.setLayoutManager(layoutManager);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.padding_container);
        colorPickerView.setPadding(padding, padding, padding, padding);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        // Cancel, for example a back press or a touch outside the dialog, goes to a
        // DialogCancelListener that is given this instance.
        DialogCancelListener cancelListener = new DialogCancelListener(1, this);
        builder.setOnCancelListener(cancelListener);
        builder.setTitle(titleId);
        MaterialAlertDialogBuilder setNegativeButton = builder.setView(colorPickerView)
                .setNegativeButton(android.R.string.cancel, new DialogButtonListener(1));
        Intrinsics.checkNotNullExpressionValue(setNegativeButton, "setNegativeButton(...)");
        this.dialogBuilder = setNegativeButton;
    }

    private final class ColorSelectListener extends Lambda implements Function1 {
        ColorSelectListener() {
            // The 1 is the arity Kotlin's Lambda base class expects for a one-argument function.
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            // The adapter passes the color boxed as an Object, so it is unboxed through Number.
            int selectedColor = ((Number) obj).intValue();
            Function1<Integer, Unit> onColorSelected = ColorPickerDialog.this.onColorSelected;
            onColorSelected.invoke(selectedColor);
            AlertDialog currentDialog = ColorPickerDialog.this.dialog;
            // Reached when the caller never assigned dialog; the callback above has already
            // received the color.
            if (currentDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
            currentDialog.dismiss();
            return Unit.INSTANCE;
        }
    }
}
