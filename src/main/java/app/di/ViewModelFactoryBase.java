package app.di;

/**
 * Declares no members; it only ties the view-model factory to both interfaces.
 */
public abstract class ViewModelFactoryBase implements hf.c_2.a_2, jf.a_2 {
}
