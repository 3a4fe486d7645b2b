/*
 * Holds the prompt dialog's one edit text for a generated binding. The subclass passes in the view
 * it found, and because the field is final it stays the same for the binding's life.
 */
package com.fendarel.admin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

/**
 * This class holds the prompt's one edit text, which PromptBinding fills in.
 */
public abstract class PromptBindingBase extends ViewDataBinding {
    @NonNull
    public final EditText promptEditText;

    /**
     * localFieldCount goes unchanged to ViewDataBinding, and the edit text is stored exactly as
     * given.
     */
    protected PromptBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText promptEditText
      ) {
        super(bindingComponent, root, localFieldCount);
        this.promptEditText = promptEditText;
    }
}
