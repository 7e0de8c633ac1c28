package androidx.navigation.internal;

import androidx.lifecycle.ViewModel;

/** Navigation's NavControllerViewModel under its R8 short name. */
public class b extends ViewModel {
}
