package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

final class ErrorDialogState {
    static final AtomicBoolean shown = new AtomicBoolean();
}
