package androidx.emoji2.text;

import com.garlano.ituner.BaseApplication;
import com.garlano.ituner.repositories.DatabaseProvider;
import com.garlano.mytuner.dataprovider.db.greendao.DaoSession;
import com.garlano.mytuner.dataprovider.db.objects.userdata.SelectedItem;
import com.garlano.mytuner.dataprovider.db.objects.userdata.UserSelectedEntities;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * App runnables the optimizer merged under this library name (not emoji2 code); kind picks the
 * job. 14: the reorder-favorites save (a = DaoSession, b = the items before, c = the new order):
 * favorites missing from the new order are removed, every remaining one is stored with its new
 * position. The caller runs it inside a database transaction.
 */
public final class k implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public k(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 14: {
                DaoSession ds = (DaoSession) a;
                List<SelectedItem> updated = (List<SelectedItem>) c;
                BaseApplication app = BaseApplication.instance;
                Set<String> kept = new HashSet<>();
                for (SelectedItem item : updated) {
                    kept.add(item.entity.getMediaID());
                }
                List<SelectedItem> stored = new ArrayList<>((List<SelectedItem>) b);
                stored.addAll(new DatabaseProvider().getFavorites());
                for (SelectedItem item : stored) {
                    // 1 is the favorites subtype (see DatabaseProvider.getFavorites).
                    if (kept.add(item.entity.getMediaID())) {
                        UserSelectedEntities.removeSelection(app, ds, item.entity.getObjectId(), item.entity.getSelectedEntityType(), 1);
                    }
                }
                for (SelectedItem item : updated) {
                    UserSelectedEntities.recordSelection(app, ds, item.entity, 1, item.type, item.order);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
