package app.ui.base;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class OneShotEvent<T> {
  public final T content;
  public final AtomicBoolean handled;

  // Hands out the content only on the first call; later calls get null
  public final T getContentIfNotHandled() {
    return handled.compareAndSet(false, true) ? content : null;
  }

  public OneShotEvent(T value) {
    // Null values are rejected, so a null from getContentIfNotHandled always means already
    // handled.
    Intrinsics.checkNotNullParameter(value, "value");
    this.content = value;
    this.handled = new AtomicBoolean(false);
  }
}
