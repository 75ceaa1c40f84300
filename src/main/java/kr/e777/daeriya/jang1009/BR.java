package kr.e777.daeriya.jang1009;

/**
  * A convenience class to access @Bindable variables in the Data Binding Library.
  * <p>
  * Guaranteed to have unique values across all modules that
  * include data binding. Therefore can be used to bind against.
  * 
  * @see <a href="http://developer.android.com/tools/data-binding/guide.html">Data Binding Guide</a>
  */
public class BR {
  /**
   * Zero is the Data Binding id meaning every property, so notifying it refreshes all bindings at
   * once.
   */
  public static final int _all = 0;

  public static final int activity = 2;

  public static final int dialog = 1;

  public static final int listVO = 3;
}
