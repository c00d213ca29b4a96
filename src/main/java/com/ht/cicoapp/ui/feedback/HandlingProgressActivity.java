/*
 * Displays one feedback record, received as a serializable extra, in read-only form: submit time,
 * status, location, description, name, phone and, once the record is handled, the reply. The title
 * bar is restyled with white text and a white back arrow on a transparent background. A missing
 * extra leaves only the title bar filled.
 */
package com.ht.cicoapp.ui.feedback;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityHandlingProgressBinding;
import com.ht.cicoapp.net.response.IssueListResponseModel;

import util.StringUtils;

public class HandlingProgressActivity extends MyBaseActivity {
    public ActivityHandlingProgressBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityHandlingProgressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

        // The key must match the one HandlingRecordsActivity uses when it opens this screen; a
        // missing extra yields null.
        IssueListResponseModel issueListResponseModel = (IssueListResponseModel) getIntent().getSerializableExtra("handlingIssueRecordModel");

        binding.viewTitle.ivBack.setOnClickListener(this::onBackClick);
        binding.viewTitle.tvTitle.setText(getString(R.string.handling_progress));
        binding.viewTitle.tvTitle.setTextColor(getColor(R.color.white));
        binding.viewTitle.ivBack.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_arrow_back_white));
        binding.viewTitle.titleContainer.setBackgroundColor(Color.TRANSPARENT);

        if (issueListResponseModel != null) {

            binding.tvSubmitTime.setText(issueListResponseModel.getCreateTime());

            // A flag of 0 shows the in-progress label in orange; any other value counts as
            // completed and shows green.
            if (issueListResponseModel.getBjbz() == 0) {
                binding.tvIssueProgress.setText(getString(R.string.processing));
                binding.tvIssueProgress.setTextColor(getColor(R.color.color_F6940E));
            } else {
                binding.tvIssueProgress.setText(getString(R.string.completed));
                binding.tvIssueProgress.setTextColor(getColor(R.color.green_0));
            }

            binding.tvIssueLocation.setText(issueListResponseModel.getLocation());
            binding.tvIssueDes.setText(issueListResponseModel.getDescription());
            binding.tvIssueUsername.setText(issueListResponseModel.getName());
            binding.tvIssuePhone.setText(issueListResponseModel.getTelephone());

            //回复
            if (StringUtils.isEmpty(issueListResponseModel.getReply()) || issueListResponseModel.getBjbz() == 0) {
                binding.viewFeedBack.setVisibility(View.GONE);
            } else {
                binding.tvFeedbackTime.setVisibility(StringUtils.isEmpty(issueListResponseModel.getReplyTime()) ? View.GONE : View.VISIBLE);
                binding.tvFeedbackTime.setText(issueListResponseModel.getReplyTime());
                binding.tvFeedbackContent.setText(issueListResponseModel.getReply());
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }


}
