/*
 * Immutable pair of a name and a desc string. Its b() text joins the two with a colon, and equals
 * and hashCode both use the two fields.
 */
package app.descriptors;

import dg.h_2;

public final class NameDescriptor extends m.c_2 {
    public final String desc;
    public final String name;

    public NameDescriptor(String str, String str2) {
        super(null);
        h_2.f("name", str);
        h_2.f("desc", str2);
        this.name = str;
        this.desc = str2;
    }

    @Override
    public final String b() {
        // With name "a" and desc "b" this gives "a:b".
        return this.name + ':' + this.desc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameDescriptor)) {
            return false;
        }
        NameDescriptor nameDescriptor = (NameDescriptor) obj;
        if (!h_2.a(this.name, nameDescriptor.name) || !h_2.a(this.desc, nameDescriptor.desc)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, which matches the two fields that equals compares.
        return this.desc.hashCode() + (this.name.hashCode() * 31);
    }
}
