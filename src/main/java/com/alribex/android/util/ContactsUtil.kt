/*
 * Loads device contacts from the contacts provider's Data table and folds its per-field rows into
 * MyContacts objects that carry phones, a name and a photo id. getList runs the query
 * synchronously. getContactsList wraps it in a Flowable, so the query runs inside flatMap when the
 * Flowable is subscribed, with the scheduler helpers applied.
 */
package com.alribex.android.util

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import android.text.TextUtils
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.utils.ioScheduler
import com.alribex.android.bean.MyContacts
import com.alribex.android.bean.Phone
import io.reactivex.rxjava3.core.Flowable

object ContactsUtil {
    /**
     * Column order matters because getList reads by index: 0 is raw_contact_id, 1 is mimetype, 2
     * to 4 are data1 to data3, and 6 is the row _id.
     */
    private val projection_getContractList = arrayOf("raw_contact_id", "mimetype", "data1", "data2", "data3", "account_type", "_id", "times_contacted", "data5", "data6")

    /**
     * 获取通讯录信息
     */
    private fun getList(context: Context, showSim: Boolean = false): ArrayList<MyContacts> {
        val list = ArrayList<MyContacts>()
        var cursor: Cursor? = null
        val selection: String
        // Without showSim, rows from accounts whose type contains "sim" are left out, while rows
        // with no account type are kept.
        selection = if (!showSim) {
            "(mimetype = ? or mimetype = ? or mimetype = ? or mimetype = ? or mimetype = ? or mimetype = ?)" + " AND (account_type NOT LIKE '%sim%' or account_type is null)"
        } else "(mimetype = ? or mimetype = ? or mimetype = ? or mimetype = ? or mimetype = ? or mimetype = ?)"
        val selectionArgs =
            arrayOf(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE)
        val sortOrder = ContactsContract.PhoneLookup.DISPLAY_NAME
        try {
            // Sorting by display name and then by raw_contact_id keeps each contact's rows next to
            // each other, which the grouping below relies on.
            cursor = context.contentResolver.query(ContactsContract.Data.CONTENT_URI, projection_getContractList, selection, selectionArgs, "$sortOrder,raw_contact_id")
            if (cursor != null) {
                // Starting at -1 makes the first row count as a new contact.
                var contactid: Long = -1
                var nowcontact: MyContacts? = null
                while (cursor.moveToNext()) {
                    val mContactId = cursor.getLong(0)
                    val mimeType = cursor.getString(1)
                    val mData1 = cursor.getString(2)
                    val mData2 = cursor.getInt(3)
                    val mData3 = cursor.getString(4)
                    val mDataID = cursor.getLong(6)
                    // A changed raw_contact_id closes the previous contact. For rows A, A, B: row
                    // 0 starts A without adding anything, row 1 fills A, row 2 adds A and starts
                    // B, and the last-row check then adds B.
                    if (contactid != mContactId) {
                        // Position 0 is skipped because nothing has been built yet, and a contact
                        // whose contactid is empty is dropped here.
                        if (cursor.position != 0 && !TextUtils.isEmpty(nowcontact?.contactid)) {
                            if (TextUtils.isEmpty(nowcontact?.nickname) && nowcontact != null) {
                                nowcontact.nickname = nowcontact.contactid
                            }
                            list.add(nowcontact!!)
                        }
                        nowcontact = MyContacts()
                        nowcontact.id = mContactId
                    }
                    if (mimeType == ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE) {
                        val phone: Phone
                        // Type 0 is Phone TYPE_CUSTOM: its label (data3) goes to the constructor.
                        // phoneNum is always data1, the number.
                        if (mData2 == 0) {
                            phone = Phone(mContactId, mDataID, 0, mData3)
                            phone.phoneNum = mData1
                        } else {
                            phone = Phone(mContactId, mDataID, mData2)
                            phone.phoneNum = mData1
                        }
                        nowcontact?.addPhone(phone)
                    }
                    if (mimeType == ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE) {
                        nowcontact?.nickname = mData1
                    }
                    if (mimeType == ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE) {
                        nowcontact?.photoId = mDataID
                    }
                    // The final row has no following row to trigger the flush, so the current
                    // contact is added here, without the contactid check.
                    if (cursor.position == cursor.count - 1) {
                        if (TextUtils.isEmpty(nowcontact?.nickname) && nowcontact != null) {
                            nowcontact.nickname = nowcontact.contactid
                        }
                        list.add(nowcontact!!)
                    }
                    contactid = mContactId
                }
            }
        } catch (e1: Exception) {
            // Any failure returns the contacts gathered so far, and the cursor is still closed in
            // finally.
            e1.printStackTrace()
        } finally {
            cursor?.close()
        }
        return list
    }

    /**
     * 获取通讯录信息
     */
    fun getContactsList(context: Context, showSim: Boolean = false): Flowable<ArrayList<MyContacts>> {
        // The empty string only triggers the chain, and flatMap ignores its value.
        val flowable =  Flowable.just("")
        return flowable.ioScheduler().flatMap {
            val arrayList: ArrayList<MyContacts> = getList(context,showSim)
            Flowable.just(arrayList)
        }.defaultScheduler()
    }
}
