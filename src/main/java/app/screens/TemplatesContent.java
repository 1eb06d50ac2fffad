/*
 * One lambda object whose type picks one of three bodies; the meaning of first, second and third
 * depends on that type. Type 0 calls B1_2.a with a color read from composer.k(c0_2.a) and a
 * wrapped ScreenContentLambda. Type 1 shows either a fixed hint or a list built from a remembered
 * MessageListBuilder. Any other type draws through M0_2.g with a remembered ActionRunner. Each
 * body is skipped, calling only Q(), when the low two bits of the flags equal 2 and composer.D()
 * is true.
 */
package app.screens;

import K1.F_2;
import P.B1_2;
import P.C2_2;
import P.M0_2;
import P.a0_2;
import P.c0_2;
import S.Y_2;
import app.sms.ActionRunner;
import app.messages.send.MessagesViewModel;
import model.ActionTarget;
import app.templates2.TemplatesUiState;
import ui.ComposableLambdas;
import app.sms.ui.MessageListBuilder;

import java.util.List;

public final class TemplatesContent implements j4.e_2 {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public TemplatesContent(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                S.p composer = (S.p) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // For type 0, first, second and third must be a List, a String and an F_2, or
                    // the casts throw ClassCastException.
                    B1_2.a(null, ((a0_2) composer.k(c0_2.a)).p, 0L, 0, null, a0.g_2.b(-1755361637, new ScreenContentLambda((List) this.first, (String) this.second, (F_2) this.third), composer), composer, 199680);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 1:
                S.p composer2 = (S.p) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    Y_2 mutableState = (Y_2) this.first;
                    // The state is read on each call; an empty templates list shows only the hint
                    // text and builds no MessageListBuilder.
                    if (((TemplatesUiState) mutableState.getValue()).templates.isEmpty()) {
                        composer2.V(1725449750);
                        C2_2.b("No templates yet. Create one from More → Templates.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                        composer2.p(false);
                    } else {
                        // This branch makes two V calls and later two p(false) calls, one after
                        // the callback is built and one after K4.d_2.h.
                        composer2.V(1725587266);
                        composer2.V(-1329808211);
                        MessagesViewModel viewModel = (MessagesViewModel) this.second;
                        // Using | rather than || makes both f(mutableState) and h(viewModel) run
                        // on every call. The builder is rebuilt when either returns true or M()
                        // returns S.l_2.a.
                        boolean f = composer2.f(mutableState) | composer2.h(viewModel);
                        Object remembered = composer2.M();
                        if (f || remembered == S.l_2.a) {
                            // For type 1, third must be a Y_2; it goes to the builder together
                            // with the state and the view model.
                            remembered = new MessageListBuilder(mutableState, viewModel, (Y_2) this.third, 0);
                            composer2.f0(remembered);
                        }
                        j4.c_2 clickCallback = (j4.c_2) remembered;
                        composer2.p(false);
                        K4.d_2.h(0, 255, null, composer2, null, null, clickCallback, null, null, null, false);
                        composer2.p(false);
                    }
                    return W3.o_2.a;
                }
                composer2.Q();
                return W3.o_2.a;
            // Covers type 2 and every value other than 0 and 1. Here first is the view model,
            // second the ActionTarget, and third a Y_2.
            default:
                S.p composer3 = (S.p) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.D()) {
                    composer3.V(754111508);
                    MessagesViewModel viewModel2 = (MessagesViewModel) this.first;
                    boolean h = composer3.h(viewModel2);
                    ActionTarget target = (ActionTarget) this.second;
                    // Same rebuild rule as type 1: both h(viewModel2) and f(target) always run,
                    // and a new ActionRunner with code 5 replaces the stored one if either returns
                    // true.
                    boolean changed = h | composer3.f(target);
                    Object remembered2 = composer3.M();
                    if (changed || remembered2 == S.l_2.a) {
                        remembered2 = new ActionRunner(viewModel2, target, (Y_2) this.third, 5);
                        composer3.f0(remembered2);
                    }
                    j4.a_2 actionFunction = (j4.a_2) remembered2;
                    composer3.p(false);
                    // The remembered runner goes in as the first argument, with
                    // ComposableLambdas.iconButtonContent as the content that is drawn.
                    M0_2.g(actionFunction, null, false, null, null, null, ComposableLambdas.iconButtonContent, composer3, 805306368, 510);
                    break;
                } else {
                    composer3.Q();
                    break;
                }
        }
        return W3.o_2.a;
    }
}
