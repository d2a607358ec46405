/*
 * Starts coroutines by intercepting a continuation and handing it a successful Unit result through
 * j_2, so the coroutine body begins on its interceptor. If creating or starting the coroutine
 * throws, the throwable is delivered to the completion continuation as a failure and then rethrown
 * unchanged through sneakyThrow. The $default variant applies the optional-parameter mask before
 * delegating to the full starter.
 */
package coroutines;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.internal.j_2;

import functions.l_2;
import functions.p_2;

public final class CoroutineUtils {
   /**
    * Completes the continuation with the failure first, then rethrows it; writing throw in front
    * of sneakyThrow lets the compiler treat this method as never returning normally.
    */
   private static final void resumeWithException(Continuation<?> $this$resumeWithException, Throwable e) {
      Result.Companion resultCompanion = Result.Companion;
      $this$resumeWithException.resumeWith(Result.constructor_impl(ResultKt.createFailure(e)));
      throw sneakyThrow(e);
   }

   public static final void startUnitCoroutine(Continuation<? super Unit> $this$startUnitCoroutine, Continuation<?> completion) {
      try {
         Continuation result = IntrinsicsKt.intercepted($this$startUnitCoroutine);
         Result.Companion resultCompanion = Result.Companion;
         j_2.c(result, Result.constructor_impl(Unit.INSTANCE), null, 2, null);
      } catch (Throwable e) {
         resumeWithException(completion, e);
      }

   }

   public static final <T> void startCoroutine(l_2<? super Continuation<? super T>, ? extends Object> $this$startCoroutine, Continuation<? super T> receiver) {
      try {
         Continuation result = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted($this$startCoroutine, receiver));
         Result.Companion resultCompanion = Result.Companion;
         j_2.c(result, Result.constructor_impl(Unit.INSTANCE), null, 2, null);
      } catch (Throwable e) {
         resumeWithException(receiver, e);
      }

   }

   public static void startCoroutineWithReceiver$default(p_2 block, Object receiver, Continuation completion, l_2 onCancellation, int mask, Object marker) {
      // Bit 4 of the mask marks the third optional argument as omitted: a mask of 4 replaces
      // onCancellation with null, while a mask of 0 keeps the caller's value.
      if ((mask & 4) != 0) {
         onCancellation = (l_2)null;
      }

      startCoroutineWithReceiver(block, receiver, completion, onCancellation);
   }

   public static final <R, T> void startCoroutineWithReceiver(p_2<? super R, ? super Continuation<? super T>, ? extends Object> $this$startCoroutineWithReceiver, R receiver, Continuation<? super T> completion, l_2<? super Throwable, Unit> onCancellation) {
      try {
         Continuation result = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted($this$startCoroutineWithReceiver, receiver, completion));
         Result.Companion resultCompanion = Result.Companion;
         // Unlike the other two starters, this one forwards onCancellation to j_2.b instead of
         // passing null.
         j_2.b(result, Result.constructor_impl(Unit.INSTANCE), onCancellation);
      } catch (Throwable e) {
         resumeWithException(completion, e);
      }

   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the cast is not checked at runtime and checked exceptions leave unchanged,
      // without being wrapped.
      throw (T) thrown;
   }
}
