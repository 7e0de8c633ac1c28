/*
 * Bundles many small callback implementations into one final object whose kind field, fixed at
 * construction, picks which static routine each callback forwards to. Most interface methods are
 * thin relays: a switch on kind chooses a target and the arguments pass through unchanged. Two
 * methods carry their own logic. One turns an unmatched XML child or attribute into an
 * UnknownXmlFieldException with a readable message. The other, execute, runs the collapse sequence
 * for an AdController: it records the collapse event and then posts onRendered actions for the
 * rendered views the controller owns.
 */
package io.bidmachine.rendering.internal.controller;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;

import javax.xml.namespace.QName;

import net.pubnative.lite.sdk.utils.AtomManager;
import net.pubnative.lite.sdk.utils.ProxyUtils;

import nl.adaptivity.xmlutil.XmlReader;
import nl.adaptivity.xmlutil.serialization.UnknownXmlFieldException;

import okhttp3.logging.HttpLoggingInterceptor;

import io.bidmachine.rendering.internal.AdComponent;
import io.bidmachine.rendering.internal.AdPlaybackBase;
import io.bidmachine.rendering.internal.adform.AdformBaseView;
import io.bidmachine.rendering.model.AdEvent;
import io.bidmachine.rendering.utils.ActionRunner;
import io.bidmachine.util.Executable;

import p.haeg.w.gs;
import p.haeg.w.i3;
import p.haeg.w.ia;
import p.haeg.w.ja;
import p.haeg.w.qm;
import p.haeg.w.tv_2;
import p.haeg.w.v9;
import p.haeg.w.y4;

public final class AdCallbackHandler
        implements Executable, HttpLoggingInterceptor.Logger, ProxyUtils.ProxyMethodHandler,
        nl.adaptivity.xmlutil.serialization.q, ia, y4.a,
        p.haeg.w.t.b, p.haeg.w.t.a, p.haeg.w.t.c {

    /**
     * Selects the branch in every switch below, and any value without its own case takes the
     * default branch. For example, with kind 3 every switching method uses its default (u.a, v9.a,
     * AtomManager.b, tv_2.k). Methods without a switch ignore kind.
     */
    public final int kind;

    public AdCallbackHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public long a(long defaultValue) {
        return p.haeg.w.t.a(defaultValue);
    }

    @Override
    public void a(InterruptedException e) {
        p.haeg.w.t.a(e);
    }

    /**
     * Only kind 9 routes the status to t.a; every other kind uses u.a.
     */
    @Override
    public void a(p.haeg.w.r status) {
        switch (kind) {
            case 9:
                p.haeg.w.t.a(status);
                break;
            default:
                p.haeg.w.u.a(status);
        }
    }

    /**
     * Kinds 6, 8 and 12 cast the configuration object to l before forwarding, so any other type
     * there throws ClassCastException; the default branch passes it on as a plain Object.
     */
    @Override
    public void a(ja insightsConfig, String sdkVersion, Object configurationsObject) {
        switch (kind) {
            case 6:
                gs.a(insightsConfig, sdkVersion, (p.haeg.w.l) configurationsObject);
                break;
            case 8:
                qm.b(insightsConfig, sdkVersion, (p.haeg.w.l) configurationsObject);
                break;
            case 12:
                tv_2.a(insightsConfig, sdkVersion, (p.haeg.w.l) configurationsObject);
                break;
            default:
                v9.a(insightsConfig, sdkVersion, configurationsObject);
        }
    }

    /**
     * Proxied calls go to AtomManager.a for kind 2 and to AtomManager.b otherwise, and whatever
     * they return becomes the proxied method's result.
     */
    @Override
    public Object handleMethod(Object self, Method method, Object[] args) {
        switch (kind) {
            case 2:
                return AtomManager.a(self, method, args);
            default:
                return AtomManager.b(self, method, args);
        }
    }

    /**
     * Kind 7 calls i3.E, kinds 13 and 14 call tv_2.l and tv_2.m, and every other kind calls
     * tv_2.k.
     */
    @Override
    public void run() {
        switch (kind) {
            case 7:
                i3.E();
                break;
            case 13:
                tv_2.l();
                break;
            case 14:
                tv_2.m();
                break;
            default:
                tv_2.k();
        }
    }

    /**
     * Every log line is forwarded whatever the kind.
     */
    @Override
    public void log(String message) {
        io.monedata.api.c.b(message);
    }

    /**
     * Returns normally only in the attribute case below; every other unknown name ends in
     * UnknownXmlFieldException.
     */
    @Override
    public List handleUnknownChildRecovering(XmlReader input, nl.adaptivity.xmlutil.serialization.j inputKind,
                                             nl.adaptivity.xmlutil.serialization.structure.k descriptor,
                                             QName name, Collection candidates) {

        // An attribute whose namespace URI passes the m.B check against B.c is tolerated and
        // yields y.a instead of an exception. An unknown element in the same namespace still
        // throws.
        if (inputKind == nl.adaptivity.xmlutil.serialization.j.Attribute
                && kotlin.collections.m.B(nl.adaptivity.xmlutil.serialization.B.c, name.getNamespaceURI())) {
            return kotlin.collections.y.a;
        }

        String locationInfo = input.getLocationInfo();
        // The detail text is built from descriptor.d_3.a.h(), descriptor.h(), the QName and the
        // input kind, for example "(X) Y/name (Attribute)", and follows the "Could not find a
        // field for name " prefix.
        StringBuilder message = androidx.media3.container.h.s("Could not find a field for name ",
                "(" + descriptor.d_3.a.h() + ") " + descriptor.h() + "/" + name + " (" + inputKind + ")");
        Iterable candidateList = (Iterable) candidates;
        // The candidates section is appended only when the collection has at least one entry; an
        // empty collection adds nothing.
        message.append(candidateList.iterator().hasNext()
                ? kotlin.collections.p_2.o0(candidateList, null, "\n  candidates: ", null,
                        nl.adaptivity.xmlutil.serialization.a.q, 29) : "");
        // Stays empty when the reader reports no location info, so the message then ends after the
        // candidates.
        String position = "";
        if (locationInfo != null) {
            String msg1 = " at position ".concat(locationInfo);
            if (msg1 != null) {
                position = msg1;
            }
        }
        throw new UnknownXmlFieldException(null, message.append(position).toString(), kotlin.collections.y.a);
    }

    /**
     * target must be an AdController, or a ClassCastException is thrown before anything is logged.
     * The collapse event is tracked first, and then the onRendered work is handed to
     * ActionRunner.post instead of being called inline.
     */
    @Override
    public void execute(Object target) {
        AdController controller = (AdController) target;
        kotlin.jvm.a.log(controller.tag, "AdPhase - onCollapsed", false, new Object[0]);
        controller.getPlayback().tracker.m(AdEvent.OnCollapse);
        // isInstance returns false for null, so null entries are skipped. Entries in adViews get
        // AdElementAction code 6 and entries in elements get code 7; both codes call onRendered.
        for (AdformBaseView adView : controller.adViews) {
            if (AdformBaseView.class.isInstance(adView)) {
                ActionRunner.post(
                        new AdElementAction(adView, 6)
                );
            }
        }
        for (AdformBaseView element : controller.elements) {
            if (AdformBaseView.class.isInstance(element)) {
                ActionRunner.post(
                        new AdElementAction(element, 7)
                );

            }
        }
        // Components, and the playback below, get an action only when they are also
        // AdformBaseView. AdComponentAction code 2 needs this because it casts the component to
        // AdformBaseView.
        for (AdComponent component : controller.components) {
            if (AdformBaseView.class.isInstance(component)) {
                ActionRunner.post(
                        new AdComponentAction(component, 2)
                );

            }
        }
        AdPlaybackBase playback = controller.getPlayback();
        if (AdformBaseView.class.isInstance(playback)) {
            ActionRunner.post(
                    new PlaybackAction(playback, 2)
            );
        }
    }
}
