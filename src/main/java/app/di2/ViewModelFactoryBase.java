package app.di2;

/**
 * Has no members. ViewModelFactoryImpl supplies a() and returns its class-name-to-provider map.
 */
public abstract class ViewModelFactoryBase implements rf.d_2.a_2, uf.a_2 {

}
