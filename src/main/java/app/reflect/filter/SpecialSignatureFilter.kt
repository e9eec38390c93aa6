/*
 * Acts as a member predicate whose result depends only on whether filterSource's signature is in
 * SpecialGenericSignatures.i.
 */
package app.reflect.filter

import declarations.FunctionDeclaration
import declarations.MemberDeclaration
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures
import util.Signatures

class SpecialSignatureFilter(val filterSource: FunctionDeclaration) :
    (MemberDeclaration) -> Boolean {

    override fun invoke(it: MemberDeclaration): Boolean =
        Signatures.signatureOf(filterSource) in SpecialGenericSignatures.i
}
