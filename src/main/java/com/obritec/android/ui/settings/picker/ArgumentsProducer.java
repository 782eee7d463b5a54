/*
 * Lets ColorPickerDialog's NavArgsLazy fetch the dialog's argument Bundle on demand, failing
 * loudly instead of returning null.
 */
package com.obritec.android.ui.settings.picker;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the fragment's arguments to the navigation args lazy
public final class ArgumentsProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProducer(Fragment fragment) {
        // Arity 0 for the Kotlin Lambda base, matching Function0's no-argument invoke.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        // A fragment created without setArguments lands here; the IllegalStateException message
        // embeds the fragment's toString between "Fragment " and " has null arguments".
        if (arguments == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Fragment ");
            stringBuilder.append(this.fragment);
            stringBuilder.append(" has null arguments");
            throw new IllegalStateException(stringBuilder.toString());
        } else {
            return arguments;
        }
    }
}
