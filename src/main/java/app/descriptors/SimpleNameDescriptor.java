/*
 * Holds a name and a desc string like NameDescriptor, but its b() text joins them with no
 * separator. equals and hashCode still use the two fields separately.
 */
package app.descriptors;

import dg.h_2;

public final class SimpleNameDescriptor extends m.c_2 {
    public final String desc;
    public final String name;

    public SimpleNameDescriptor(String str, String str2) {
        super(null);
        h_2.f("name", str);
        h_2.f("desc", str2);
        this.name = str;
        this.desc = str2;
    }

    @Override
    public final String b() {
        // With no separator, ("ab","c") and ("a","bc") both give "abc", while equals still tells
        // the two apart.
        return this.name + this.desc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleNameDescriptor)) {
            return false;
        }
        SimpleNameDescriptor simpleNameDescriptor = (SimpleNameDescriptor) obj;
        if (!h_2.a(this.name, simpleNameDescriptor.name) || !h_2.a(this.desc, simpleNameDescriptor.desc)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.desc.hashCode() + (this.name.hashCode() * 31);
    }
}
