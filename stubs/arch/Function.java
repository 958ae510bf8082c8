package arch;

/** Stand-in for androidx.arch.core's Function under the name the code uses: the real interface. */
public interface Function extends androidx.arch.core.util.Function<Object, Object> {
}
