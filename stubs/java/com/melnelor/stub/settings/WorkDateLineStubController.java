package com.melnelor.stub.settings;

import static com.melnelor.stub.settings.SettingsData.filter;
import static com.melnelor.stub.settings.SettingsData.first;
import static com.melnelor.stub.settings.SettingsData.search;

import com.melnelor.api.setting.dto.WorkDateLineDTO;
import com.melnelor.api.setting.dto.WorkDateLineScheduleContainer;
import com.melnelor.api.setting.dto.WorkDateLineScheduleDTO;
import com.melnelor.api.setting.remote.WorkDateLineRemoteService;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 设置服务替身 (stand-in): 工作时段
 */
@RestController
@RequestMapping("workdateline")
public class WorkDateLineStubController implements WorkDateLineRemoteService {

	@Autowired
	private SettingsData data;

	@Override
	public WorkDateLineDTO getWorkDateLine(String id) {
		return first(data.getWorkDateLines(), line -> line.getId().equals(id));
	}

	@Override
	public List<WorkDateLineDTO> getWorkDateLines(String scheduleId) {
		return filter(data.getWorkDateLines(), line -> line.getScheduleId().equals(scheduleId));
	}

	@Override
	public List<WorkDateLineScheduleDTO> getWorkDateLineSchedules() {
		return data.getWorkDateLineSchedules();
	}

	@Override
	public QueryResult<WorkDateLineScheduleDTO> searchWorkDateLineSchedules(QueryFilter filter) {
		return search(data.getWorkDateLineSchedules(), filter);
	}

	@Override
	public WorkDateLineScheduleDTO getWorkDateLineScheduleByName(String name) {
		return first(data.getWorkDateLineSchedules(), schedule -> schedule.getName().equals(name));
	}

	@Override
	public WorkDateLineScheduleContainer getWorkDateLineScheduleContainer(String workDateLineScheduleId) {
		WorkDateLineScheduleContainer container = new WorkDateLineScheduleContainer();
		container.setSchedule(first(data.getWorkDateLineSchedules(), schedule -> schedule.getId().equals(workDateLineScheduleId)));
		container.setWorkDateLines(getWorkDateLines(workDateLineScheduleId));
		return container;
	}
}
