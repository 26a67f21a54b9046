/*
 * Builds a grid of class feature tiles whose icons, labels, visibility and click targets all
 * depend on whether the cached user is a student's parent. bindView first fills the tiles for one
 * of the two roles, then attaches click handlers to tiles 1 to 10. Each handler asks Cache for the
 * role again at tap time and opens a full-page fragment through UiUtils. Its bundle is built from
 * the class info given at construction. Tiles 11 and 12 are hidden in both roles and get no
 * handler, and the same tile number can lead to a different screen for each role.
 */
package com.zalvetro.homeschoolinteraction.ui.cls.recvitem;

import android.app.Activity;
import android.view.View;

import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.RecvItemClassOperateBinding;
import com.zalvetro.homeschoolinteraction.http.result.LoginResult;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.cls.AlarmFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.CampusElegantDemeanourFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.ClassHealthFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.ClassLeaveFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.ClassLeaveTeacherFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.ClassModeFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.ClassStudentStatusFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.ClassStyleFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.ClockFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.HomeworkFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.HomeworkTeacherFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.LocationFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.QuestionFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.ReportCardFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.ReportCardTeacherFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.StudentNumberFragment;
import com.zalvetro.homeschoolinteraction.ui.jpush.Logger;

public class RecvItemClassOperate extends BaseRecvHolderData<RecvItemClassOperateBinding> {

    /**
     * Source of every id passed to the opened pages: user id, class code, class id or the getImei
     * value, depending on the tile.
     */
    private final LoginResult.ClassInfo classInfo;
    private final String userId;

    public RecvItemClassOperate(int mItemSpanSize, LoginResult.ClassInfo classInfo) {
        // The span size is stored on the inherited mItemSpanSize field, as RecvItemClassTitle also
        // does.
        this.mItemSpanSize = mItemSpanSize;
        this.classInfo = classInfo;
        // Read once at construction, so a later change of the cached user does not update this
        // field.
        userId = Cache.getUserId();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recv_item_class_operate;
    }

    @Override
    public void bindView(RecvItemClassOperateBinding binding, int position) {
        // Parent layout: all three rows and tiles 1 to 10 are shown, with the icons and labels set
        // below.
        if (Cache.isStudentParent()) {
            binding.llt3.setVisibility(View.VISIBLE);
            binding.ll1Op.setVisibility(View.VISIBLE);
            binding.ll2Op.setVisibility(View.VISIBLE);
            binding.ll3Op.setVisibility(View.VISIBLE);
            binding.llOp1.setVisibility(View.VISIBLE);
            binding.llOp2.setVisibility(View.VISIBLE);
            binding.llOp3.setVisibility(View.VISIBLE);
            binding.llOp4.setVisibility(View.VISIBLE);
            binding.llOp5.setVisibility(View.VISIBLE);
            binding.llOp6.setVisibility(View.VISIBLE);
            binding.llOp7.setVisibility(View.VISIBLE);
            binding.llOp8.setVisibility(View.VISIBLE);
            binding.llOp9.setVisibility(View.VISIBLE);
            binding.llOp10.setVisibility(View.VISIBLE);

            // Tiles 11 and 12 still get an icon and a label below, but they stay hidden.
            binding.llOp11.setVisibility(View.GONE);
            binding.llOp12.setVisibility(View.GONE);

            binding.ivOp1.setImageResource(R.mipmap.ic_class_clock);
            binding.ivOp2.setImageResource(R.mipmap.ic_class_location);
            binding.ivOp3.setImageResource(R.mipmap.ic_class_location7);
            binding.ivOp4.setImageResource(R.mipmap.ic_class_location6);
            binding.ivOp5.setImageResource(R.mipmap.ic_class_location3);
            binding.ivOp6.setImageResource(R.mipmap.ic_class_location4);
            binding.ivOp7.setImageResource(R.mipmap.ic_class_location8);
            binding.ivOp8.setImageResource(R.mipmap.ic_class_body);
            binding.ivOp9.setImageResource(R.mipmap.ic_calss_clock);
            binding.ivOp10.setImageResource(R.mipmap.ic_class_mode);
            binding.ivOp11.setImageResource(R.mipmap.ic_class_clock);
            binding.ivOp12.setImageResource(R.mipmap.ic_class_walk);

            binding.tvOp1.setText("考勤");
            binding.tvOp2.setText("定位");
            binding.tvOp3.setText("班级风采");
            binding.tvOp4.setText("校园风采");
            binding.tvOp5.setText("学习通知");
            binding.tvOp6.setText("成绩");
            binding.tvOp7.setText("请假");
            binding.tvOp8.setText("健康功能");
            binding.tvOp9.setText("闹钟");
            binding.tvOp10.setText("上课模式");
            binding.tvOp11.setText("闹钟");
            binding.tvOp12.setText("步数");


        } else {
            // Teacher layout: the third row and tile 8 are hidden, which leaves tiles 1 to 7, 9
            // and 10 visible.
            binding.llt3.setVisibility(View.VISIBLE);
            binding.ll1Op.setVisibility(View.VISIBLE);
            binding.ll2Op.setVisibility(View.VISIBLE);
            binding.ll3Op.setVisibility(View.GONE);
            binding.llOp1.setVisibility(View.VISIBLE);
            binding.llOp2.setVisibility(View.VISIBLE);
            binding.llOp3.setVisibility(View.VISIBLE);
            binding.llOp4.setVisibility(View.VISIBLE);
            binding.llOp5.setVisibility(View.VISIBLE);
            binding.llOp6.setVisibility(View.VISIBLE);
            binding.llOp7.setVisibility(View.VISIBLE);
            binding.llOp8.setVisibility(View.GONE);
            binding.llOp9.setVisibility(View.VISIBLE);
            binding.llOp10.setVisibility(View.VISIBLE);

            binding.llOp11.setVisibility(View.GONE);
            binding.llOp12.setVisibility(View.GONE);

            binding.ivOp1.setImageResource(R.mipmap.ic_class_mode);
            binding.ivOp2.setImageResource(R.mipmap.ic_class_student_status);
            binding.ivOp3.setImageResource(R.mipmap.ic_class_location8);
            binding.ivOp4.setImageResource(R.mipmap.ic_class_clock);
            binding.ivOp5.setImageResource(R.mipmap.ic_class_body);
            binding.ivOp6.setImageResource(R.mipmap.ic_class_location4);
            binding.ivOp7.setImageResource(R.mipmap.ic_class_location3);
            binding.ivOp8.setImageResource(R.mipmap.ic_class_location3);
            binding.ivOp9.setImageResource(R.mipmap.ic_class_body);
            binding.ivOp10.setImageResource(R.mipmap.ic_class_eye);


            // tvOp9 is not assigned in this branch, so it shows whatever text the view already
            // holds.
            binding.tvOp1.setText("上课模式");
            binding.tvOp2.setText("学生状态");
            binding.tvOp3.setText("请假");
            binding.tvOp4.setText("考勤");
            binding.tvOp5.setText("健康功能");
            binding.tvOp6.setText("成绩");
            binding.tvOp7.setText("学习通知");
            binding.tvOp8.setText("作业");
            binding.tvOp10.setText("问答");


        }


        // Each handler checks the role again when tapped instead of reusing the branch taken at
        // bind time. The cast requires the item's context to be an Activity; any other context
        // throws ClassCastException.
        binding.llOp1.setOnClickListener(view -> {
            if (Cache.isStudentParent()) {
                //家长考勤，教师上课模式
                UiUtils.showFragmentPage((Activity) getContext()
                        , ClockFragment.bundle(classInfo.getUser_id()), ClockFragment.class);
            } else {
                // Teacher class mode is opened with the class code and the class id; parent tile
                // 10 opens the same fragment with a user id and "0" instead.
                UiUtils.showFragmentPage((Activity) getContext()
                        , ClassModeFragment.bundle(classInfo.getClass_code(), classInfo.getClass_id()), ClassModeFragment.class);
            }
        });
        // Tile 2: the parent location page gets the user id plus the whole class info, and the
        // teacher student-status page gets only the class code.
        binding.llOp2.setOnClickListener(view -> {
            if (Cache.isStudentParent()) {
                //家长 学生定位
                UiUtils.showFragmentPage((Activity) getContext()
                        , LocationFragment.bundle(classInfo.getUser_id(), classInfo), LocationFragment.class);
            } else {
                UiUtils.showFragmentPage((Activity) getContext()
                        , ClassStudentStatusFragment.bundle(classInfo.getClass_code()), ClassStudentStatusFragment.class);
            }
        });

        binding.llOp3.setOnClickListener(view -> {
            if (Cache.isStudentParent()) {
                //班级风采
                UiUtils.showFragmentPage((Activity) getContext()
                        , ClassStyleFragment.bundle(classInfo), ClassStyleFragment.class);
            } else {
                // The teacher branch of tile 3 opens the teacher leave page with the whole class
                // info.
                UiUtils.showFragmentPage((Activity) getContext()
                        , ClassLeaveTeacherFragment.bundle(classInfo), ClassLeaveTeacherFragment.class);
            }
        });
        // Tile 4: the parent campus page takes the whole class info, and the teacher attendance
        // page takes only the class id.
        binding.llOp4.setOnClickListener(view -> {
            if (Cache.isStudentParent()) {
                //校园风采
                UiUtils.showFragmentPage((Activity) getContext()
                        , CampusElegantDemeanourFragment.bundle(classInfo), CampusElegantDemeanourFragment.class);
            } else {
                //学工号考勤
                UiUtils.showFragmentPage((Activity) getContext()
                        , StudentNumberFragment.bundle(classInfo.getClass_id())
                        , StudentNumberFragment.class);
            }
        });
        // Tile 9: the parent alarm page is keyed only by the getImei value, while the teacher
        // branch opens the teacher homework page by class id.
        binding.llOp9.setOnClickListener(view -> {
            if (Cache.isStudentParent()) {
                //家长
                //闹钟
                UiUtils.showFragmentPage((Activity) getContext()
                        , AlarmFragment.bundle(classInfo.getImei()), AlarmFragment.class);
            } else {
                //通知
                UiUtils.showFragmentPage((Activity) getContext()
                        , HomeworkTeacherFragment.bundle(classInfo.getClass_id()), HomeworkTeacherFragment.class
                );
            }
        });

        // Tile 10: parents reach the class-mode page for their own student by user id, and
        // teachers reach the question page by class id.
        binding.llOp10.setOnClickListener(view -> {
            if (Cache.isStudentParent()) {
                Logger.d("523", "学生id" + classInfo.getUser_id());
                //上课模式
                UiUtils.showFragmentPage((Activity) getContext()
                        , ClassModeFragment.bundle(classInfo.getUser_id(), "0"), ClassModeFragment.class);
            } else {
                //问答
                UiUtils.showFragmentPage((Activity) getContext()
                        , QuestionFragment.bundle(classInfo.getClass_id())
                        , QuestionFragment.class
                );
            }
        });



        // Tile 7: the parent leave page takes the student's user id. The teacher branch opens the
        // teacher homework page, the same target as teacher tiles 8 and 9.
        binding.llOp7.setOnClickListener(view -> {
            if (Cache.isStudentParent()) {
                //请假
                UiUtils.showFragmentPage((Activity) getContext()
                        , ClassLeaveFragment.bundle(classInfo.getUser_id()), ClassLeaveFragment.class);
            } else {
                //作业
                UiUtils.showFragmentPage((Activity) getContext()
                        , HomeworkTeacherFragment.bundle(classInfo.getClass_id()), HomeworkTeacherFragment.class
                );
            }
        });
        // Tile 8 is hidden for teachers at bind time, so its teacher branch runs only if the role
        // reported by Cache changes after binding. The parent health page takes both the user id
        // and the getImei value.
        binding.llOp8.setOnClickListener(view -> {
            if (Cache.isStudentParent()) {
                //健康功能
                UiUtils.showFragmentPage((Activity) getContext()
                        , ClassHealthFragment.bundle(classInfo.getUser_id(), classInfo.getImei()), ClassHealthFragment.class);
            } else {
                //通知
                UiUtils.showFragmentPage((Activity) getContext()
                        , HomeworkTeacherFragment.bundle(classInfo.getClass_id()), HomeworkTeacherFragment.class
                );
            }
        });
        // Tile 5: the parent branch opens the homework page by user id. The teacher branch opens
        // the health page with the class id in the slot where parent tile 8 passes a user id.
        binding.llOp5.setOnClickListener(view -> {
            if (Cache.isStudentParent()) {
                //作业
                UiUtils.showFragmentPage((Activity) getContext()
                        , HomeworkFragment.bundle(classInfo.getUser_id())
                        , HomeworkFragment.class
                );
            } else {
                //健康功能
                UiUtils.showFragmentPage((Activity) getContext()
                        , ClassHealthFragment.bundle(classInfo.getClass_id(),classInfo.getImei()), ClassHealthFragment.class
                );
            }
        });
        // Tile 6: the parent grade page gets both the user id and the class code, and the teacher
        // report-card page gets only the class code.
        binding.llOp6.setOnClickListener(view -> {
            if (Cache.isStudentParent()) {
                //成绩
                UiUtils.showFragmentPage((Activity) getContext()
                        , ReportCardFragment.bundle(classInfo.getUser_id(), classInfo.getClass_code())
                        , ReportCardFragment.class
                );
            } else {
                //创建成绩
                UiUtils.showFragmentPage((Activity) getContext()
                        , ReportCardTeacherFragment.bundle(classInfo.getClass_code())
                        , ReportCardTeacherFragment.class
                );
            }
        });



    }
}
