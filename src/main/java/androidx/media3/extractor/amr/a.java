package androidx.media3.extractor.amr;

import com.garlano.ituner.ad.AdManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * App class the optimizer merged and moved here. Kind 24: the MibeFen options of a banner (the
 * defaults). Kind 25: the MibeFen callback of an interstitial. Kind 28: the listener of a Remote
 * Config fetch, which makes AdManager apply the fetched values.
 */
public final class a implements OnCompleteListener<Boolean> {
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (this.kind == 28) {
            AdManager.INSTANCE.onRemoteConfigFetched();
        }
    }
}
