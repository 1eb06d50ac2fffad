/*
 * Coroutine-style body that, when run, calls f() once on the stored target and finishes with
 * W3.o_2.a.
 */
package app.screens;

public final class LaunchEffectLambda extends c4.i_2 implements j4.e_2 {
    public final x3.e_2 target;

    public LaunchEffectLambda(x3.e_2 target, a4.d_2 continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final a4.d_2 create(Object o1, a4.d_2 continuation) {
        // The first argument is ignored and only target is copied, so each run gets a fresh object
        // bound to the given continuation.
        return new LaunchEffectLambda(target, continuation);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Casts its arguments to t4.u_2 and a4.d_2, so a wrong type throws ClassCastException. It
        // then runs invokeSuspend on the copy directly and returns W3.o_2.a.
        LaunchEffectLambda lambda = (LaunchEffectLambda) create((t4.u_2) o1, (a4.d_2) o2);
        W3.o_2 unit = W3.o_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o1) {
        b4.a_2 suspended = b4.a_2.COROUTINE_SUSPENDED;
        R3.d_2.i0(o1);
        target.f();
        return W3.o_2.a;
    }
}
