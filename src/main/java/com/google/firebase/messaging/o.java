package com.google.firebase.messaging;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Class the optimizer merged several roles into: made from a ViewModelStore it is a
 * ViewModelProvider (Q = get under a key); made from four values it holds them in a_4, b_4, c_3
 * and d_3 for the role that reads them. Each role's owner adds its members.
 */
public class o {
    public Object a_4;
    public Object b_4;
    public Object c_3;
    public Object d_3;
    private ViewModelProvider provider;

    public o(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    public o(Object a, Object b, Object c, Object d) {
        this.a_4 = a;
        this.b_4 = b;
        this.c_3 = c;
        this.d_3 = d;
    }

    /** The view model of modelClass stored under key, made by the factory on first use. */
    public ViewModel Q(String key, KClass modelClass) {
        return provider.get(key, (Class<ViewModel>) JvmClassMappingKt.getJavaClass(modelClass));
    }
}
