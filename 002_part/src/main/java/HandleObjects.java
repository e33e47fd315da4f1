/*
 * Stores arbitrary objects under string names in a Hashtable and answers lookups about each
 * object's runtime class. It can return the class as a JVM type descriptor or as a slash-separated
 * class name. getList builds a numbered summary of all entries and can also show it in a message
 * dialog.
 */
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JOptionPane;

public class HandleObjects {
    private Hashtable ht;

    public HandleObjects() {
        ht = new Hashtable();
    }

    /**
     * Hashtable rejects null names and null objects with a NullPointerException.
     */
    public void put(String name, Object obj) {
        ht.put(name, obj);
    }

    public Object getObject(String name) {
        if (ht.containsKey(name))
            return ht.get(name);
        else
            return null;
    }

    public String getSignature(String name) {
        if (ht.containsKey(name)) {
            // For a java.lang.String this yields "Ljava/lang/String;", while an array class such
            // as "[I" is already a descriptor and is returned as is.
            String className = ht.get(name).getClass().getName().replace('.', '/');
            if (className.charAt(0) == '[') {
                return className;
            } else {
                return "L" + className + ";";
            }
        } else
            return null;
    }

    public String getClassname(String name) {
        if (ht.containsKey(name)) {
            String className = ht.get(name).getClass().getName();
            return className.replace('.', '/');
        } else
            return null;
    }

    public void remove(String name) {
        ht.remove(name);
    }
    public void clear() {
        ht.clear();
    }
    public int size() {
        return ht.size();
    }

    public String[] getList(boolean show) {
        int i = 0;
        String list[];
        Enumeration en;
        String key;
        String entries = "";

        // An empty table gives null, not an empty array, so callers must check.
        if(ht.isEmpty()) {
        if(show)
            JOptionPane.showMessageDialog(
                null,"No entries available", "Entries...", JOptionPane.INFORMATION_MESSAGE);
        return null;
            } else {
            list = new String[ht.size()];
            // Entry order follows the Hashtable's key enumeration, not insertion order.
            en = ht.keys();
            while(en.hasMoreElements())
            {
            // The cast holds because put only ever stores String keys.
            key = (String)en.nextElement();
            list[i] = "Entry ["+i+"] ("+key+") = "+ht.get(key).getClass().getName()+'\n';
            entries +=
                "Entry ["+i+"] ("+key+") = "+ht.get(key).getClass().getName()+'\n';
            i++;
            }
           if(show)
               JOptionPane.showMessageDialog(
                   null, entries, "Stored java objects",
                   JOptionPane.INFORMATION_MESSAGE);
        return list;
            }
    }
}
