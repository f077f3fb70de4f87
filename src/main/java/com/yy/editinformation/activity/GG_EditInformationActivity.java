/*
 * Lets the signed-in user edit their profile, working on the cached login user held in userVo.
 * Each edit from a picker, dialog or the photo grid is written into userVo, and the profile is
 * then resent through UpdateUserPresenter. Images are chosen from a dialog opened after a storage
 * permission request. The result comes back in onActivityResult, is resolved to a file path and
 * uploaded with FileUploader. pickMode, set before the dialog opens, decides whether the returned
 * address becomes the avatar or joins the album. Album changes go through AddPhotoPresenter, whose
 * success writes userVo back into AppCache.
 */
package com.yy.editinformation.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.app.common.util.AppCache;
import com.yy.base.utils.DateUtils;
import lib.common.core.util.FileUploader;
import common.base.lib.util.JsonUtil;
import app.shared.base.ApiConfig;
import lib.common.media.camera.CameraConstants;
import common.editor.video.util.FileUtils;
import rx.functions.Action1;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yy.base.BaseActivity;
import com.yy.base.BaseApplication;
import com.yy.base.entity.ConfigResponse;
import com.yy.base.entity.LoginResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.SelectModel;
import com.yy.base.entity.UserVo;
import com.yy.base.mvp.addPhoto.AddPhotoPresenter;
import com.yy.base.mvp.addPhoto.AddPhotoView;
import com.yy.base.mvp.updateUser.UpdateUserPresenter;
import com.yy.base.mvp.updateUser.UpdateUserView;
import com.yy.base.net.FileUploadNetWordResult;
import com.seldelio.chdr.R;
import com.yy.editinformation.R2;
import com.yy.editinformation.adapter.PhotoAlbumAdapter;
import com.yy.editinformation.dialog.EditNickDlg;
import com.yy.editinformation.dialog.GG_SelectConfigDataDlg;
import com.yy.editinformation.dialog.GG_SelectPhotoDlg;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The Route annotation registers this screen with ARouter under the given path.
 */
@Route(path = "/editinformation/editPersonInfo")
public class GG_EditInformationActivity extends BaseActivity implements GG_SelectConfigDataDlg.OnSelectFinishListener, UpdateUserView, AddPhotoView {

    /**
     * Every view field below is filled by ButterKnife.bind in onCreate, so each stays null until
     * setContentView and bind have run. The annotations use R2 ids, while onViewClicked and the
     * adapter listener compare against R ids.
     */
    @BindView(R2.id.head_photo)
    public ImageView headPhoto;
    @BindView(R2.id.nick)
    public TextView nick;
    @BindView(R2.id.sex)
    public TextView sex;
    @BindView(R2.id.age)
    public TextView age;
    @BindView(R2.id.birth)
    public TextView birth;
    @BindView(R2.id.constellation)
    public TextView constellation;
    @BindView(R2.id.height)
    public TextView height;
    @BindView(R2.id.weight)
    public TextView weight;
    @BindView(R2.id.area)
    public TextView area;
    @BindView(R2.id.work)
    public TextView work;
    @BindView(R2.id.appearance)
    public TextView appearance;
    @BindView(R2.id.character)
    public TextView character;
    @BindView(R2.id.interest)
    public TextView interest;
    @BindView(R2.id.personal_label)
    public TextView personalLabel;
    @BindView(R2.id.sport)
    public TextView sport;
    /**
     * Laid out as a four-column grid, set up lazily on the first refreshPhotoAlbum call.
     */
    @BindView(R2.id.photo_album_rcv)
    public RecyclerView photoAlbumRcv;

    /**
     * Created once, on the first refreshPhotoAlbum call, over the photoList instance. Later
     * refreshes refill that same list and only notify the adapter.
     */
    public PhotoAlbumAdapter photoAlbumAdapter;

    /**
     * 用户信息类
     */
    public UserVo userVo;

    /**
     * 时间选择器
     */
    public TimePickerView timePicker;
    /**
     * 通用选择器
     */
    public OptionsPickerView optionsPicker;
    /**
     * 外貌、性格、运动选择器
     */
    public OptionsPickerView sportPicker;

    /**
     * 修改逻辑 1 头像  2 相册
     */
    public int pickMode = 1;

    /**
     * 相册列表
     */
    public List<String> photoList = new ArrayList<>();

    /**
     * 更新用户presenter
     */
    public UpdateUserPresenter updateUserPresenter;


    /**
     * Sends the album list. Its outcome arrives in addPhotoSuccess or addPhotoFailed.
     */
    public AddPhotoPresenter addPhotoPresenter;

    /**
     * 读取权限申请结果回调，通过后选择头像
     */
    private void showPhotoPicker(Boolean aBoolean) {
        // A denied permission does nothing and shows no message.
        if (aBoolean) {
            // Must be set before the dialog opens, because the upload callback reads pickMode to
            // route the returned address to the avatar.
            pickMode = 1;
            GG_SelectPhotoDlg selectPhotoDlg = new GG_SelectPhotoDlg(this);
            selectPhotoDlg.show();
        }
    }

    /**
     * Queries the content resolver and reads the DATA column of the first row only. It returns
     * null when the cursor is null or has no rows, and it closes the cursor whenever one was
     * returned.
     */
    public final String queryFilePath(Uri uri, String selection) {
        String path = null;
        // 通过Uri和selection来获取真实的图片路径
        Cursor cursor = getBaseContext().getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Puts a comma between items but not after the last one. For example, ["a","b","c"] becomes
     * "a,b,c", ["a"] becomes "a", and an empty list becomes "".
     */
    public final String joinWithComma(List<String> hobbyList) {
        StringBuilder stringBuilder = new StringBuilder();
        int i = 1;
        for (String hobby : hobbyList) {
            stringBuilder.append(hobby);
            // i is the 1-based position of the current item, so the separator is skipped only for
            // the last item. The size below 2 test gives the same result as the i == size test for
            // a single item.
            stringBuilder.append((hobbyList.size() < 2) ? "" : (i == hobbyList.size() ? "" : ","));
            i++;
        }
        return stringBuilder.toString();
    }

    // 根据 Uri 类型解析出图片文件的真实路径
    public final String getFilePathFromUri(Uri uri) {
        // Starts as "" so that a URI which is neither a document URI nor a content URI, such as a
        // file URI, yields "". The query branches can still return null.
        String path = "";
        if (DocumentsContract.isDocumentUri(getBaseContext(), uri)) {
            // 如果是 document 类型的 uri, 则通过 document id 来进行处理
            String documentId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // 使用':'分割
                String id = documentId.split(":")[1];
                // A media document id like "image:42" splits to "42", giving the selection
                // "_id=42" against external images.
                String selection = MediaStore.Images.Media._ID + "=" + id;
                path = queryFilePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Download document ids come in three forms. "raw:" is followed by a path, "msf:"
                // by a media id, and any other id is treated as a numeric download id.
                if (documentId.startsWith("raw:")) {
                    // 新系统的下载文档 id 不是数字："raw:" 后面是文件路径
                    path = documentId.substring(4);
                } else if (documentId.startsWith("msf:")) {
                    // "msf:" 后面是媒体库 id
                    path = queryFilePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media._ID + "=" + documentId.substring(4));
                } else {
                    // Long.valueOf throws NumberFormatException for any id here that is not purely
                    // numeric.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                    path = queryFilePath(contentUri, null);
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是 content 类型的 Uri
            path = queryFilePath(uri, null);
        }
        // A URI from another document authority leaves path as "".
        return path;
    }

    /**
     * The order matters. loginUserInfo must fill userVo first, because processPageData and
     * refreshPhotoAlbum both dereference it.
     */
    public final void initData() {
        loginUserInfo();
        processPageData();
        refreshPhotoAlbum();
    }

    /**
     * Rebuilds photoList from userVo's list. A "" entry is appended as an add slot while there are
     * fewer than four photos. For example, two photos give three grid items, and four photos give
     * four items with no slot. A null list returns without touching the grid.
     */
    public final void refreshPhotoAlbum() {
        if (userVo.getPhotoList() == null) {
            return;
        }
        photoList.clear();
        // The size == 0 test is already covered by the size below 4 test.
        if (userVo.getPhotoList().size() == 0 || userVo.getPhotoList().size() < 4) {
            photoList.addAll(userVo.getPhotoList());
            photoList.add("");
        } else {
            photoList.addAll(userVo.getPhotoList());
        }

        // Only the first call builds the adapter and attaches the click listener. Later calls just
        // notify, since the adapter already holds photoList, which was cleared and refilled in
        // place.
        if (photoAlbumAdapter == null) {
            photoAlbumAdapter = new PhotoAlbumAdapter(R.layout.rcv_photo_ablum_item, photoList);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseContext(), 4);
            photoAlbumRcv.setLayoutManager(gridLayoutManager);
            photoAlbumRcv.setAdapter(photoAlbumAdapter);
            photoAlbumAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @SuppressLint("CheckResult")
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    // The limit of four is checked against userVo's list, not photoList, so the ""
                    // add slot is not counted.
                    if (view.getId() == R.id.photo) {
                        //照片点击
                        //如果小于4张 添加
                        if (userVo.getPhotoList().size() >= 4) {
                            showToast("最多上传四张哦");
                            return;
                        }
                        RxPermissions permissionRequester = new RxPermissions(GG_EditInformationActivity.this);
                        permissionRequester
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean aBoolean) {
                                        if (aBoolean) {
                                            // Marks the coming upload as an album addition before
                                            // the dialog opens.
                                            pickMode = 2;
                                            GG_SelectPhotoDlg selectPhotoDlg = new GG_SelectPhotoDlg(GG_EditInformationActivity.this);
                                            selectPhotoDlg.show();
                                        }
                                    }
                                });
                    }

                    // position indexes photoList, which holds userVo's photos in the same order
                    // with any add slot last. A delete on a real photo therefore removes the
                    // matching entry in userVo's list.
                    if (view.getId() == R.id.delete) {
                        //删除点击
                        List<String> photoList = userVo.getPhotoList();
                        // The local photoList shadows the field, so this removes the photo from
                        // userVo's own list in place.
                        photoList.remove(position);
                        userVo.setPhotoList(photoList);
                        // Sends the shortened album before redrawing the grid from userVo.
                        uploadPhotoList();
                        refreshPhotoAlbum();
                    }
                }
            });
        } else {
            photoAlbumAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Takes userVo from the cached login response. Every edit on this screen mutates that object,
     * and addPhotoSuccess later saves it back to the cache.
     */
    public final void loginUserInfo() {

        ConfigResponse configM = JsonUtil.fromJson(AppCache.getConfigJson(), ConfigResponse.class);
        userVo = AppCache.getLoginResponse().getUserVo();
    }

    /**
     * A zero birth timestamp, a zero height or weight, and a null occupation are each shown as
     * empty text, so the hints set in onCreate show through. Age, birth date and constellation are
     * all derived from the same timestamp. A sex byte of 1 shows one label, and any other value
     * shows the other. The area shows the province alone when the city is null.
     */
    public final void processPageData() {
        //头像加载
        Glide.with(getBaseContext())
                .load(userVo.getFace())
                .circleCrop()
                .into(headPhoto);

        //昵称
        nick.setText(userVo.getNick());

        //性别
        sex.setText(userVo.getSex().byteValue() == 1 ? "男" : "女");

        //年龄
        age.setText(userVo.getBirth() == 0 ? "" : getResources().getString(R.string.age_str, DateUtils.getAge(userVo.getBirth())));

        //生日
        birth.setText(userVo.getBirth() == 0 ? "" : DateUtils.formatTimestamp(userVo.getBirth(), "yyyy-MM-dd"));

        //星座
        constellation.setText(userVo.getBirth() == 0 ? "" : DateUtils.getConstellation(DateUtils.formatTimestamp(userVo.getBirth(), "yyyy-MM-dd")));

        //身高
        height.setText(userVo.getHeight().intValue() == 0 ? "" : getResources().getString(R.string.height_str, String.valueOf(userVo.getHeight())));

        //体重
        weight.setText(userVo.getWeight().intValue() == 0 ? "" : getResources().getString(R.string.weight_str, String.valueOf(userVo.getWeight())));

        //地区
        area.setText(userVo.getPro() == null ? "" : (userVo.getCity() == null ? userVo.getPro() : userVo.getPro() + "·" + userVo.getCity()));

        //职业
        work.setText(userVo.getOccupation() != null ? userVo.getOccupation() : "");

    }

    /**
     * type picks which field the selected entry datas.get(options1) is written to. The matching
     * label and userVo field are set for each type, and the full profile is resent after every
     * selection, even for a type not in the switch.
     */
    public final void showOptionsPicker(int type, List<String> datas) {
        OptionsPickerBuilder pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (type) {
                    case 1:
                        sex.setText(datas.get(options1));
                        // The stored sex is the index plus 1, so the first entry maps to 1. That
                        // matches the == 1 check in processPageData.
                        userVo.setSex((byte) (options1 + 1));
                        break;
                    case 2:
                        // For types 2, 4 and 12 the entries must parse as integers, or
                        // Integer.valueOf throws NumberFormatException.
                        age.setText(getResources().getString(R.string.age_str, Integer.valueOf(datas.get(options1))));
                        userVo.setAge(Integer.valueOf(datas.get(options1)));
                        break;
                    case 3:
                        constellation.setText(datas.get(options1));
                        userVo.setConstellation(datas.get(options1));
                        break;
                    case 4:
                        weight.setText(getResources().getString(R.string.weight_str, datas.get(options1)));
                        userVo.setWeight(Integer.valueOf(datas.get(options1)));
                        break;
                    case 12:
                        height.setText(getResources().getString(R.string.height_str, datas.get(options1)));
                        userVo.setHeight(Integer.valueOf(datas.get(options1)));
                        break;
                }
                updateUserInfo();
            }
        });
        // Replaces the picker's buttons with the custom layout. Finish calls returnData, which
        // fires onOptionsSelect, and then dismisses. These listeners read the optionsPicker field,
        // which is assigned below before any click can happen.
        pickerView.setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        optionsPicker.dismiss();
                    }
                });
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        optionsPicker.returnData();
                        optionsPicker.dismiss();
                    }
                });
            }
        });
        // The unit label for the first wheel is chosen by type: 2 adds the years label, 4 adds
        // "kg", 12 adds "cm", and any other type adds none.
        pickerView.setLabels(type == 2 ? "岁" : type == 4 ? "kg" : type == 12 ? "cm" : "",
                "",
                "");
        // Kept in a field because the cancel and finish listeners above dismiss through it.
        optionsPicker = pickerView.build();
        optionsPicker.setPicker(datas);
        optionsPicker.show();
    }

    /**
     * 外貌、性格、兴趣、标签、运动未设置时的提示
     */
    private void showSelectConfigDataPlaceholder() {
        // A hint shows only while the view's text is empty, so values filled in later hide it.
        for (TextView view : new TextView[]{appearance, character, interest, personalLabel, sport}) {
            view.setHint("请选择");
        }
    }

    /**
     * 地区、职业未设置时的提示
     */
    private void showCustomPlaceholder() {
        // processPageData sets these to "" when unset, which lets the hint appear.
        area.setHint("请选择");
        work.setHint("请选择");
    }

    public final void showAreaPicker() {

    }

    public final void showWorkPicker() {

    }

    //年龄生日
    public final void showTimePicker() {
        // When a date is confirmed, the age is computed from it. A date giving an age under 18
        // shows a toast and stores nothing; the finish button has already dismissed the picker by
        // then. Otherwise age, birth date and constellation are updated from the same date, and
        // the timestamp is saved and sent.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (DateUtils.getAge(DateUtils.toTimestamp(date)) < 18) {
                    showToast("未满18岁哦,请重新选择");
                    return;
                }
                age.setText(getBaseContext().getResources().getString(R.string.age_str, DateUtils.getAge(DateUtils.toTimestamp(date))));
                birth.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                constellation.setText(DateUtils.getConstellation(DateUtils.toDateString(date, "yyyy-MM-dd")));

                // The birth timestamp is the only value stored from this picker. Age and
                // constellation are shown but not set on userVo here.
                userVo.setBirth(DateUtils.toTimestamp(date));
                updateUserInfo();
            }
        });
        timePickerBuilder.setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                TextView tvFinish = v.findViewById(R.id.tv_finish);

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        timePicker.dismiss();
                    }
                });

                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        timePicker.returnData();
                        timePicker.dismiss();
                    }
                });
            }
        });
        // Taps outside the picker do not close it, so only the custom cancel and finish buttons
        // can.
        timePickerBuilder.setOutSideCancelable(false);
        // Assigned before show, because the custom button listeners dismiss through this field.
        timePicker = timePickerBuilder.build();
        timePicker.show();
    }


    /**
     * Only types 7, 8 and 11 are accepted, and any other type throws before a picker is built. A
     * confirmed selection writes the chosen entry's detail into appearance, character or motion,
     * and then resends the profile.
     */
    public final void showSelectModelPicker(int type) {
        List<SelectModel> datas = new ArrayList<>();

        switch (type) {
            case 7:
                break;
            case 8:
                break;
            case 11:
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
        OptionsPickerBuilder pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Returns before any datas.get call when the list is empty, so no update request
                // is sent.
                if (datas.isEmpty()) {
                    return;
                }
                switch (type) {
                    case 7:
                        appearance.setText(datas.get(options1).getDetail());
                        userVo.setAppearance(datas.get(options1).getDetail());
                        break;
                    case 8:
                        character.setText(datas.get(options1).getDetail());
                        userVo.setCharacter(datas.get(options1).getDetail());
                        break;
                    case 11:
                        sport.setText(datas.get(options1).getDetail());
                        // The sport choice is stored through setMotion.
                        userVo.setMotion(datas.get(options1).getDetail());
                        break;
                }
                updateUserInfo();
            }
        });
        // Same custom layout as showOptionsPicker, but its buttons go through the separate
        // sportPicker field, so this picker and the general one do not overwrite each other.
        pickerView.setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sportPicker.dismiss();
                    }
                });
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sportPicker.returnData();
                        sportPicker.dismiss();
                    }
                });
            }
        });
        // All three wheels stop at their ends instead of wrapping around.
        pickerView.setCyclic(false, false, false);
        // Assigned before the picker can be shown, because the button listeners above read it.
        sportPicker = pickerView.build();
        sportPicker.setPicker(datas);
        sportPicker.show();
    }

    //修改昵称
    private void updateNick(String newNick) {
        // Called with the text confirmed in EditNickDlg. The label is updated first, then the
        // model, and then the request is sent.
        nick.setText(newNick);

        userVo.setNick(newNick);
        updateUserInfo();
    }


    /**
     * 根据当前选择模式应用所选图片
     *
     * @param path 图片地址
     */
    public final void applyPickedImage(String path) {
        // Mode 1 sets the face address and reloads the round avatar. Mode 2 appends to the album
        // and redraws it. Either way the full profile is then resent.
        if (pickMode == 1) {
            userVo.setFace(path);
            Glide.with(this)
                    .load(path)
                    .circleCrop()
                    .into(headPhoto);
        } else if (pickMode == 2) {
            userVo.getPhotoList().add(path);
            // Passes the same list instance back to the setter after appending to it.
            userVo.setPhotoList(userVo.getPhotoList());
            refreshPhotoAlbum();
        }
        // Runs for any pickMode, even one that matched neither branch.
        updateUserInfo();
    }

    @SuppressLint("CheckResult")
    public final void uploadImage(String imgPath) {
        // The loading indicator is shown before the file check, so the missing-file branch must
        // hide it again.
        showLoading();
        File photoFile = new File(imgPath);
        // An empty or null-derived path fails this check and ends here with a toast.
        if (!photoFile.exists()) {
            showToast("图片文件不存在");
            hideLoading();
            return;
        }
        FileUploader fileUploader = new FileUploader(new FileUploader.UploadCallback() {
            @Override
            public void onBeforeUpload() {
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes, boolean done) {
            }

            @Override
            public void onUploadSuccess(FileUploadNetWordResult result) {
                hideLoading();
                // A code of 1000 is handled as success, and getData is cast to String as the
                // uploaded image's address.
                if (result.getCode() == 1000) {
                    //头像被选择或者相册被选择
                    if (pickMode == 1) {
                        // The avatar path goes through applyPickedImage, which resends the whole
                        // profile.
                        applyPickedImage((String) result.getData());
                    } else {
                        // The album path appends here directly and sends the album list through
                        // uploadPhotoList instead of the profile update.
                        userVo.getPhotoList().add((String) result.getData());
                        userVo.setPhotoList(userVo.getPhotoList());
                        refreshPhotoAlbum();
                        uploadPhotoList();
                    }
                } else {
                    showToast("上传失败，请重试");
                }
            }

            @Override
            public void onUploadFail(String errorMsg) {
                hideLoading();
                showToast(errorMsg);
            }

            @Override
            public void onAfterUpload() {

            }
        });
        // The file is posted to the upload endpoint under ApiConfig.BASE_URL. The result arrives
        // in the callback above.
        fileUploader.upload(ApiConfig.BASE_URL + "api/file/upload", photoFile, 1);
    }

    /**
     * Sends the listed fields from userVo in one request, whichever field was just edited. The
     * loading indicator shown here is hidden in updateSuccess or updateFailed.
     */
    public final void updateUserInfo() {
        showLoading();
        updateUserPresenter.updateUser(userVo.getUserId(), userVo.getNick(), userVo.getFace(), userVo.getSex(), userVo.getBirth(), userVo.getProCode(), userVo.getCityCode(), userVo.getOccupation(), userVo.getHeight(),
                userVo.getWeight(), userVo.getSign(), userVo.getHobbys());
    }

    /**
     * Sends the album as one comma-joined string. For example, two addresses "a" and "b" go as
     * "a,b", and an empty album goes as "".
     */
    public final void uploadPhotoList() {
        showLoading();
        addPhotoPresenter.AddPhoto(userVo.getUserId(), joinWithComma(userVo.getPhotoList()));
    }

    @Override
    public void onMessageShow(String message) {

    }

    /**
     * Two request codes are handled, and any other code or any non-OK result is ignored. For 5001
     * the image is read from CameraConstants.photoUri rather than the intent. For 5002 it comes
     * from the intent's data Uri. Both paths pass through FileUtils.toUri and toFilePath before
     * upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5001) {
            if (resultCode == RESULT_OK) {
                // data is not read on this branch.
                String path = getFilePathFromUri(CameraConstants.photoUri);
                // 最后都要处理文件地址
                uploadImage(FileUtils.toFilePath(FileUtils.toUri(path)));

            }
        } else if (requestCode == 5002) {
            // Only a successful pick continues to the upload.
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                // 注意用处理获取到的 data, 进行判断 Uri 类型
                final int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // takePersistableUriPermission throws SecurityException when the Uri was not
                // granted persistably. The exception is only logged, so the upload still proceeds.
                try {
                    // 可能抛出安全异常
                    BaseApplication.getInstance().getContentResolver().takePersistableUriPermission(uri, takeFlags);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
                // Path resolution and upload are skipped when the intent carries no Uri.
                if (uri != null) {
                    String path = getFilePathFromUri(uri);
                    // 最后都要处理文件地址
                    uploadImage(FileUtils.toFilePath(FileUtils.toUri(path)));
                }
            }
        }
    }

    /**
     * The setup order matters. The layout is set before ButterKnife.bind, and both come before the
     * placeholders and initData, which write to the bound views. The presenters are created before
     * any click can trigger a request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gg_edit_information);
        // Fills every BindView field and attaches onViewClicked to the listed ids.
        ButterKnife.bind(this);
        //显示

        showSelectConfigDataPlaceholder();
        showCustomPlaceholder();

        // Receives its result through updateSuccess and updateFailed on this activity.
        updateUserPresenter = new UpdateUserPresenter(this);

        addPhotoPresenter = new AddPhotoPresenter(this);
        initData();
    }

    /**
     * One handler covers every row. The checks are separate ifs, but each compares a distinct id,
     * so one click matches at most one of them.
     */
    @SuppressLint("CheckResult")
    @OnClick({R2.id.back, R2.id.head_rl, R2.id.nick_rl, R2.id.sex_rl, R2.id.age_rl, R2.id.birth_rl, R2.id.constellation_rl, R2.id.height_rl,
            R2.id.weight_rl, R2.id.area_rl, R2.id.work_rl, R2.id.appearance_rl, R2.id.character_rl, R2.id.interest_rl, R2.id.personal_label_rl, R2.id.sport_rl})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {

            finish();
        }

        // RxPermissions emits whether the read permission was granted, and showPhotoPicker opens
        // the dialog only on true.
        if (view.getId() == R.id.head_rl) {
            // 申请读取权限后修改头像
            RxPermissions permissionRequester = new RxPermissions(this);
            permissionRequester
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        showPhotoPicker(aBoolean);
                    });


        }

        if (view.getId() == R.id.nick_rl) {
            EditNickDlg editNickDlg = new EditNickDlg(GG_EditInformationActivity.this);
            editNickDlg.show();
            // The confirm listener is attached after show. It receives the entered nick and passes
            // it to updateNick.
            editNickDlg.setOnConFirmClickListener(data -> {
                updateNick(data);

            });
        }


        if (view.getId() == R.id.sex_rl) {
            //性别

        }

        // Age, birth date and constellation all derive from the birth date, so the three rows
        // share one date picker.
        if (view.getId() == R.id.birth_rl || view.getId() == R.id.age_rl || view.getId() == R.id.constellation_rl) {
            //生日
            showTimePicker();
        }

        if (view.getId() == R.id.height_rl) {
            // Height uses type 12 with entries from the height array. Those entries must parse as
            // integers in showOptionsPicker.
            showOptionsPicker(12, Arrays.asList(getBaseContext().getResources().getStringArray(R.array.height)));
        }

        if (view.getId() == R.id.weight_rl) {
            // Weight uses type 4, so the picker adds a "kg" label and stores the entry as an
            // integer.
            showOptionsPicker(4, Arrays.asList(getBaseContext().getResources().getStringArray(R.array.weight)));
        }

        if (view.getId() == R.id.area_rl) {
            showAreaPicker();
        }

        if (view.getId() == R.id.work_rl) {
            showWorkPicker();
        }

        if (view.getId() == R.id.appearance_rl) {
            //外貌
            showSelectModelPicker(7);
        }

        if (view.getId() == R.id.character_rl) {
            //性格
            showSelectModelPicker(8);
        }

        if (view.getId() == R.id.interest_rl) {
            //兴趣爱好

        }

        if (view.getId() == R.id.personal_label_rl) {
            //个人标签

        }

        if (view.getId() == R.id.sport_rl) {
            //运动
            showSelectModelPicker(11);
        }

    }


    /**
     * Called by GG_SelectConfigDataDlg with the chosen items. Type 9 saves hobbies and type 10
     * saves labels. Both are joined with commas, so ["a","b"] becomes "a,b". Any other type is
     * ignored.
     */
    @Override
    public void onSelected(int type, List<String> datas) {
        if (type == 9) {
            //爱好
            interest.setText(joinWithComma(datas));
            // Hobbies are among the fields sent by updateUserInfo.
            userVo.setHobbys(joinWithComma(datas));
            updateUserInfo();
        } else if (type == 10) {
            //标签
            personalLabel.setText(joinWithComma(datas));
            userVo.setLabels(joinWithComma(datas));
            updateUserInfo();
        }
    }

    /**
     * Codes 0 and 1000 both count as success. Any other code shows the server's message instead.
     * The cache is not updated here.
     */
    @Override
    public void updateSuccess(NetWordResult result) {
        hideLoading();
        if (result.getCode() == 0 || result.getCode() == 1000) {
            showToast("修改成功");
        }else {
            showToast(result.getMessage());
        }
    }

    @Override
    public void updateFailed(String errorMsg) {
        // Hides the indicator shown in updateUserInfo before reporting the error.
        hideLoading();
        showToast(errorMsg);
    }

    @Override
    public void addPhotoFailed(String errorMsg) {
        // Hides the indicator shown in uploadPhotoList. userVo keeps the album change locally even
        // though the request failed.
        hideLoading();
        showToast(errorMsg);
    }

    /**
     * On code 0 or 1000, the whole in-memory userVo is written into the cached login response,
     * including any profile edits it holds. A later loginUserInfo call then reads that data. Other
     * codes only hide the loading indicator.
     */
    @Override
    public void addPhotoSuccess(NetWordResult result) {
        hideLoading();
        if (result.getCode() == 0 || result.getCode() == 1000) {
            LoginResponse loginResponse = AppCache.getLoginResponse();
            loginResponse.setUserVo(userVo);
            AppCache.saveLoginResponse(loginResponse);
        }
    }
}
