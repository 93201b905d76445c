# The tables of models.PartsListDb, as Squeryl names them

# --- !Ups

create table Part (
    name varchar(20) not null,
    projectId bigint not null,
    id bigint not null primary key auto_increment
  );

create table Atach (
    grpName varchar(128) not null,
    fileName varchar(128) not null,
    notifyId bigint not null,
    id bigint not null primary key auto_increment,
    contentType varchar(128) not null,
    replyId bigint not null,
    partId bigint not null
  );

create table Project (
    name varchar(128) not null,
    id bigint not null primary key auto_increment
  );

create table User (
    name varchar(128) not null,
    email varchar(128) not null,
    id bigint not null primary key auto_increment
  );

create table Notify (
    announceId bigint not null,
    state int not null,
    id bigint not null primary key auto_increment,
    message varchar(128) not null,
    notifyType bigint not null,
    partId bigint not null
  );

create table Reply (
    replyUserId bigint not null,
    notifyId bigint not null,
    id bigint not null primary key auto_increment,
    replyId bigint not null,
    message varchar(128) not null
  );

create table DesignChange (
    dcDescription varchar(128) not null,
    id bigint not null primary key auto_increment,
    dcNo varchar(128) not null
  );

create table PartRelation (
    dcSeq bigint not null,
    quantity bigint not null,
    childId bigint not null,
    delDcId bigint not null,
    parentId bigint not null,
    addDcId bigint not null
  );

create table ProjectMembers (
    projectId bigint not null,
    userId bigint not null
  );

alter table PartRelation add constraint PartRelationCPK unique(parentId,childId);
alter table ProjectMembers add constraint ProjectMembersCPK unique(projectId,userId);

# --- !Downs

drop table if exists ProjectMembers;
drop table if exists PartRelation;
drop table if exists DesignChange;
drop table if exists Reply;
drop table if exists Notify;
drop table if exists User;
drop table if exists Project;
drop table if exists Atach;
drop table if exists Part;
