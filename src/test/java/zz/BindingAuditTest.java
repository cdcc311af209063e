package zz;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BindingAuditTest {
  @Test
  public void audit() throws Exception {
    AppCompatActivity act = Robolectric.buildActivity(AppCompatActivity.class).get();
    act.setTheme(com.yx.paopao.R.style.AppTheme);
    Robolectric.buildActivity(AppCompatActivity.class); // no-op
    Field f = com.yx.paopao.DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
    f.setAccessible(true);
    SparseIntArray map = (SparseIntArray) f.get(null);
    String only = System.getProperty("audit.only");
    TreeMap<String, String> res = new TreeMap<>();
    int ok = 0, bad = 0;
    for (int i = 0; i < map.size(); i++) {
      int layoutId = map.keyAt(i);
      String name;
      try { name = act.getResources().getResourceEntryName(layoutId); } catch (Throwable t) { name = "0x" + Integer.toHexString(layoutId); }
      if (only != null && !name.matches(only)) continue;
      String r;
      try {
        ViewDataBinding b = DataBindingUtil.inflate(LayoutInflater.from(act), layoutId, null, false);
        if (b == null) { r = "NULL binding"; }
        else {
          List<String> nulls = new ArrayList<>();
          for (Class<?> c = b.getClass(); c != null && c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field ff : c.getDeclaredFields()) {
              if (Modifier.isStatic(ff.getModifiers())) continue;
              if (!Modifier.isFinal(ff.getModifiers())) continue;
              if (!(View.class.isAssignableFrom(ff.getType()) || ViewDataBinding.class.isAssignableFrom(ff.getType()))) continue;
              ff.setAccessible(true);
              if (ff.get(b) == null) nulls.add(c.getSimpleName() + "." + ff.getName());
            }
          }
          String ex = "";
          try { b.executePendingBindings(); } catch (Throwable t) { ex = " EXECFAIL " + t + " at " + (t.getStackTrace().length > 0 ? t.getStackTrace()[0] : ""); }
          String ex2 = "";
          try {
            Class<?> abs = b.getClass().getSuperclass();
            Object b2 = abs.getMethod("inflate", LayoutInflater.class).invoke(null, LayoutInflater.from(act));
            if (b2 == null || !abs.isInstance(b2)) ex2 += " STATICINFLATE-bad:" + b2;
            View plain = LayoutInflater.from(act).inflate(layoutId, null, false);
            Object b3 = abs.getMethod("bind", View.class).invoke(null, plain);
            if (b3 == null || b3.getClass() != b.getClass()) ex2 += " BIND-bad:" + b3;
          } catch (Throwable t) {
            Throwable root = t; while (root.getCause() != null && root.getCause() != root) root = root.getCause();
            ex2 += (root instanceof NoSuchMethodException) ? " (note: " + root.getMessage() + " absent)" : " STATIC/BIND FAIL " + root;
          }
          r = (nulls.isEmpty() ? "OK" : "NULLFIELDS " + nulls) + ex + ex2;
        }
      } catch (Throwable t) {
        Throwable root = t;
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        String[] lines = sw.toString().split("\n");
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < Math.min(lines.length, 14); k++) sb.append("\n      ").append(lines[k].trim());
        while (root.getCause() != null && root.getCause() != root) root = root.getCause();
        if (root != t) sb.append("\n      ROOT: ").append(root);
        r = "FAIL " + sb;
      }
      if (r.startsWith("OK") && !r.contains("FAIL") && !r.contains("-bad")) ok++; else bad++;
      res.put(name, r);
    }
    StringBuilder out = new StringBuilder();
    for (java.util.Map.Entry<String, String> e : res.entrySet()) out.append(e.getKey()).append(": ").append(e.getValue()).append('\n');
    out.append("TOTAL ok=").append(ok).append(" bad=").append(bad).append('\n');
    java.nio.file.Files.write(java.nio.file.Paths.get(System.getProperty("audit.out", "/tmp/bindaudit/result.txt")), out.toString().getBytes("UTF-8"));
    System.out.println("TOTAL ok=" + ok + " bad=" + bad);
  }
}
