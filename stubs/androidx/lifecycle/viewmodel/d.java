package androidx.lifecycle.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.JvmClassMappingKt;

/** Lifecycle's InitializerViewModelFactory under its R8 short name: creates a model with the initializer for its class. */
public final class d implements ViewModelProvider.Factory {
    public final f[] a;

    public d(f... a) {
        this.a = a;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        for (f initializer : a) {
            if (JvmClassMappingKt.getJavaClass(initializer.a) == modelClass) {
                return modelClass.cast(initializer.b.invoke(extras));
            }
        }
        throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
    }
}
